/*
 * Lets the user edit a business card's details and preview them on a swipeable carousel of card
 * designs, then save or share the selected design as an image. Each field opens a bottom sheet,
 * and its result changes the activity's businessCard, which is passed to
 * viewModel.updateBusinessCard. The activity observes businessCardLive and redraws every label
 * from whatever model that emits. onCreate fills the labels, wires the listeners, builds the pager
 * and only then starts observing. onStart and onStop register and unregister with the view model
 * under the same localClassName key.
 */
package com.calnerix.bills.ui.home.business.card

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.listener.MxListenerN
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.enums.EnumHelper
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.databinding.BusinessCardEditActivityBinding
import com.calnerix.bills.ui.component.BaseActivity
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.AlertSheet
import com.calnerix.bills.ui.component.slider.SliderIndicatorRVA
import com.calnerix.bills.ui.home.business.card.BusinessCardSheet.CardSlideAdapter
import com.calnerix.bills.ui.home.business.card.BusinessCardSheet.HorizontalMarginItemDecoration
import kotlin.math.abs

class BusinessCardEditActivity : BaseActivity() {
    /**
     * Dot indicator for the pager, kept in step with it through onPageSelected.
     */
    private val indicatorRVA = SliderIndicatorRVA()
    /**
     * Assigned in initAdapter during onCreate, before any click can reach the download and share
     * listeners that read it.
     */
    private lateinit var cardSliderAdapter: CardSlideAdapter

    lateinit var binding: BusinessCardEditActivityBinding
    /**
     * Constructed directly as a field, so each new activity instance gets its own view model.
     */
    val viewModel = BusinessCardViewModel()
    /**
     * Holds the default BusinessCardModel until businessCardLive emits. The sheet callbacks change
     * this same object in place before sending it to updateBusinessCard.
     */
    var businessCard = BusinessCardModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=BusinessCardEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the observer exists, so the labels first show the default model's values.
        updateView()
        initListener()
        initAdapter()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // The key must match the one passed to businessCardRegRemove in onStop, or the
        // registration is never removed.
        viewModel.businessCardRegAdd(localClassName, Prefs.bid)

        // The flag is set on the main thread 300 ms after onStart, not at once. The posted
        // callback is never cancelled, so it still runs if the activity stops within that window.
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.needAppLock = true
        }, 300L)
    }

    override fun onStop() {
        // Unregisters before the superclass stops the activity, mirroring the registration that
        // onStart makes after super.onStart.
        viewModel.businessCardRegRemove(localClassName)
        super.onStop()
    }

    private fun initListener() {
        binding.apply {
            btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            // Every edit box follows one pattern. boxCardInfo is hidden while the sheet is open
            // and shown again when onResult runs. A null result leaves the card unchanged.
            boxBusinessName.setOnClickListener {
                val sheet = MMEditTextSheet(
                    title = getString(R.string.business_name),
                    hint = getString(R.string.business_name),
                    value = businessCard.name,
                    1,
                    "",
                    object : MxListenerN<String> {
                        override fun onResult(item: String?) {
                            boxCardInfo.visibility = View.VISIBLE
                            item?.let {
                                businessCard.name = it
                                viewModel.updateBusinessCard(businessCard)
                            }
                        }
                    })
                // Hidden after the sheet is built but before it is shown; only the sheet's
                // onResult makes it visible again.
                boxCardInfo.visibility = View.GONE
                sheet.show(supportFragmentManager, "BusinessCardEditTextSheet")
            }
            boxBusinessType.setOnClickListener {
                val sheet = BusinessCardEditTypeSheet(businessCard.type, object : MxListenerN<String> {
                    override fun onResult(item: String?) {
                        boxCardInfo.visibility = View.VISIBLE
                        item?.let {
                            businessCard.type = it
                            viewModel.updateBusinessCard(businessCard)
                        }
                    }
                })
                boxCardInfo.visibility = View.GONE
                sheet.show(supportFragmentManager, "BusinessCardEditTypeSheet")
            }
            boxBusinessCategory.setOnClickListener {
                val sheet = BusinessCardEditCategorySheet(businessCard.category, object : MxListenerN<String> {
                    override fun onResult(item: String?) {
                        boxCardInfo.visibility = View.VISIBLE
                        item?.let {
                            businessCard.category = it
                            viewModel.updateBusinessCard(businessCard)
                        }
                    }
                })
                boxCardInfo.visibility = View.GONE
                sheet.show(supportFragmentManager, "BusinessCardEditTypeSheet")
            }
            boxBusinessAddress.setOnClickListener {
                val sheet = BusinessCardEditAddressSheet(
                    businessCard.addressArea,
                    businessCard.addressBuilding,
                    object : MxListenerN<List<String>> {
                        // The list must hold the area at index 0 and the building at index 1. A
                        // list shorter than two items throws IndexOutOfBoundsException.
                        override fun onResult(item: List<String>?) {
                            boxCardInfo.visibility = View.VISIBLE
                            item?.let {
                                businessCard.addressArea = it[0]
                                businessCard.addressBuilding = it[1]
                                viewModel.updateBusinessCard(businessCard)
                            }
                        }
                    })

                boxCardInfo.visibility = View.GONE
                sheet.show(supportFragmentManager, "BusinessCardEditTextSheet")
            }
            boxMobileNumber.setOnClickListener {
                val sheet = PhoneNumberEditSheet(
                    title = getString(R.string.mobile_number),
                    hint = getString(R.string.mobile_number),
                    value = businessCard.mobile,
                    object : MxListener<String> {
                        // This listener receives a non-null String. An empty result counts as no
                        // change, so this sheet cannot clear the mobile number.
                        override fun onResult(item: String) {
                            boxCardInfo.visibility = View.VISIBLE
                            item.let {
                                if (it.isNotEmpty()) {
                                    businessCard.mobile = it
                                    viewModel.updateBusinessCard(businessCard)
                                }
                            }
                        }
                    })
                boxCardInfo.visibility = View.GONE
                sheet.show(supportFragmentManager, "BusinessCardEditTextSheet")
            }
            boxOwnerName.setOnClickListener {
                val sheet = MMEditTextSheet(
                    title = getString(R.string.owner_name),
                    hint = getString(R.string.owner_name),
                    value = businessCard.owner,
                    96,
                    "",
                    object : MxListenerN<String> {
                        override fun onResult(item: String?) {
                            boxCardInfo.visibility = View.VISIBLE
                            item?.let {
                                businessCard.owner = it
                                viewModel.updateBusinessCard(businessCard)
                            }
                        }
                    })
                boxCardInfo.visibility = View.GONE
                sheet.show(supportFragmentManager, "BusinessCardEditTextSheet")
            }
            boxBusinessEmail.setOnClickListener {
                val sheet = MMEditTextSheet(
                    title = getString(R.string.business_email),
                    hint = getString(R.string.business_email),
                    value = businessCard.email,
                    32,
                    "",
                    object : MxListenerN<String> {
                        override fun onResult(item: String?) {
                            boxCardInfo.visibility = View.VISIBLE
                            item?.let {
                                businessCard.email = it
                                viewModel.updateBusinessCard(businessCard)
                            }
                        }
                    })
                boxCardInfo.visibility = View.GONE
                sheet.show(supportFragmentManager, "BusinessCardEditTextSheet")
            }
            btnDownload.setOnClickListener {
                try {
                    // The download is allowed only when isFilled passes; otherwise an alert
                    // explains why nothing was exported.
                    if (businessCard.isFilled()) {
                        val position = binding.viewpager2.currentItem
                        val itemId = cardSliderAdapter.getItemId(position)
                        // The lookups expect the page fragment to be tagged "f" plus its position
                        // or item id, the scheme ViewPager2's FragmentStateAdapter uses. For
                        // example, position 2 with item id 2 finds "f2" on the first try. The last
                        // fallback searches by the item id as a view id.
                        val fragment: Fragment? =
                            supportFragmentManager.findFragmentByTag("f$position")
                                ?: supportFragmentManager.findFragmentByTag("f$itemId")
                                ?: supportFragmentManager.findFragmentByTag("f$itemId")
                                ?: supportFragmentManager.findFragmentById(itemId.toInt())

                        // If no fragment is found or its view is not created yet, the click does
                        // nothing and shows no message.
                        fragment?.view?.let {
                            PdfHelper.actionViewImageFromViews(listOf(it))
                        }
                    } else {
                        AlertSheet(true,
                            title = getString(R.string.business_card),
                            detail = getString(R.string.please_fill_in_card_details_before_share)
                        ).show(supportFragmentManager, "BusinessCartAlert")
                    }
                } catch (ex: Exception) {
                    Utils.mmError(ex)
                }
            }
            // Same lookup as download; only the final PdfHelper call differs, sending the image
            // instead of viewing it.
            btnShare.setOnClickListener {
                try {
                    if (businessCard.isFilled()) {
                        val position = binding.viewpager2.currentItem
                        val itemId = cardSliderAdapter.getItemId(position)
                        val fragment: Fragment? =
                            supportFragmentManager.findFragmentByTag("f$position")
                                ?: supportFragmentManager.findFragmentByTag("f$itemId")
                                ?: supportFragmentManager.findFragmentByTag("f$itemId")
                                ?: supportFragmentManager.findFragmentById(itemId.toInt())

                        fragment?.view?.let {
                            PdfHelper.actionSendImageFromViews(listOf(it))
                        }
                    } else {
                        AlertSheet(true,
                            title = getString(R.string.business_card),
                            detail = getString(R.string.please_fill_in_card_details_before_share)
                        ).show(supportFragmentManager, "BusinessCartAlert")
                    }
                } catch (ex: Exception) {
                    Utils.mmError(ex)
                }
            }
        }
    }
    private fun initAdapter() {
        val activity = this
        binding.apply {
            //Slider Indicator RVA
            rvIndicator.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            rvIndicator.adapter = indicatorRVA
            // The indicator receives cardTypes and the pager itself, so its dots follow that list
            // and the pager's position.
            indicatorRVA.setData(AppConstants.cardTypes, binding.viewpager2)

            //Slider View Pager
            cardSliderAdapter = CardSlideAdapter(this@BusinessCardEditActivity)
            viewpager2.adapter = cardSliderAdapter
            // Keeps one neighbour on each side laid out, so the transformer below can show it
            // peeking in from the edge.
            binding.viewpager2.offscreenPageLimit = 1
            // Set the page transformer to cause adjacent items to peek
            val scaleX = -activity.toPixel(80F)
            // position is 0 for the centred page and ±1 for its neighbours. At 1, the page shifts
            // by scaleX and scaleY becomes 0.8; at 0.5, scaleY is 0.9.
            val pageTransformer = ViewPager2.PageTransformer { page, position ->
                // This controls the spacing between pages
                page.translationX = scaleX * position

                // Scales the pages before and after the visible one down to 80 %
                page.setScaleY(1 - 0.2f * abs(position));
            }
            viewpager2.setPageTransformer(pageTransformer)
            val decoration = HorizontalMarginItemDecoration()
            viewpager2.addItemDecoration(decoration)
            // Each selection moves the indicator and saves the index to Prefs.cardPos, so the next
            // launch reopens on the same design.
            viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    indicatorRVA.setPosition(position)
                    Prefs.cardPos = position
                };
            })

            // Runs after the callback is registered, so restoring the saved page also updates the
            // indicator and saves the position again.
            viewpager2.setCurrentItem(Prefs.cardPos, true)
        }
    }
    private fun initViewModel() {
        // Tied to this activity's lifecycle. Null emissions are ignored; otherwise the emitted
        // model replaces businessCard before the labels are redrawn.
        viewModel.businessCardLive.observe(this, Observer {
            it?.let {
                businessCard = it
                updateView()
            }
        })
    }
    private fun updateView() {
        // Returns early if the binding is not yet inflated, because reading an unset lateinit
        // property throws UninitializedPropertyAccessException.
        if (!this::binding.isInitialized) {
            return
        }

        binding.apply {
            lblBusinessName.text = businessCard.name
            // Type and category are stored as codes and turned into display names through
            // EnumHelper.
            lblBusinessType.text = EnumHelper.getBusinessTypeName(this@BusinessCardEditActivity, businessCard.type)
            lblBusinessCategory.text = EnumHelper.getBusinessCategoryName(this@BusinessCardEditActivity, businessCard.category)
            lblBusinessAddressBuilding.text = businessCard.addressBuilding
            lblBusinessAddressArea.text = businessCard.addressArea
            // The stored number is formatted for display using the country code kept in
            // Prefs.countryNameCode.
            lblMobileNumber.text = Utils.getFormattedPhoneNumber(businessCard.mobile, Prefs.countryNameCode)
            lblOwnerName.text = businessCard.owner
            lblBusinessEmail.text = businessCard.email
        }
    }
}
