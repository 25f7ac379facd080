/*
 * Shows a bottom sheet that pages through one card design per entry of AppConstants.cardTypes and
 * lets the user edit, download or share the card on screen. While started, the sheet registers
 * under its key through the view model, whose LiveData feeds the latest card into a field.
 * Download and share check that field, then find the fragment of the current page and hand its
 * view to PdfHelper.
 */
package com.calnerix.bills.ui.home.business.card

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.AppValues
import com.calnerix.bills.common.extension.toPixel
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.model.BusinessCardModel
import com.calnerix.bills.databinding.BusinessCardSheetBinding
import com.calnerix.bills.ui.component.helper.PdfHelper
import com.calnerix.bills.ui.component.sheet.AlertSheet
import kotlin.math.abs

class BusinessCardSheet : BottomSheetDialogFragment() {

    private val key = "BusinessCardSheet"

    private lateinit var binding: BusinessCardSheetBinding
    /**
     * A plain instance, not obtained from a ViewModelProvider; its LiveData comes straight from
     * the repository.
     */
    private val viewModel = BusinessCardViewModel()

    /**
     * Holds the last non-null card delivered by the LiveData, and a default model until one
     * arrives.
     */
    private var businessCard = BusinessCardModel()

    private lateinit var cardSliderAdapter: CardSlideAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BusinessCardSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()

        initRVA()

        initViewModel()
    }

    override fun onStart() {
        super.onStart()

        // The registration made here under key and Prefs.bid is removed in onStop with the same
        // key, so the two calls must stay paired.
        viewModel.businessCardRegAdd(key, Prefs.bid)

        // Sets the app lock flag on the main thread 300 ms after the sheet starts rather than at
        // once.
        Handler(Looper.getMainLooper()).postDelayed({
            AppValues.needAppLock = true
        }, 300)
    }

    override fun onStop() {
        viewModel.businessCardRegRemove(key)

        super.onStop()
    }

    private fun initListener() {
        binding.btnEdit.setOnClickListener {
            // Does nothing when the sheet is detached; otherwise it opens the editor and closes
            // this sheet.
            activity?.let { fragmentActivity ->

                startActivity(Intent(fragmentActivity, BusinessCardEditActivity::class.java))

                dismiss()
            }
        }

        binding.btnDownload.setOnClickListener {
            try {
                if (businessCard.isFilled()) {

                    val position = binding.viewpager2.currentItem
                    val itemId = cardSliderAdapter.getItemId(position)

                    // FragmentStateAdapter tags each page "f" plus its item id, and the default
                    // item id equals the position, so the third card is "f2" either way. The
                    // adapter was built from the activity, so its pages live in the activity's
                    // fragment manager, hence the parent lookups. If nothing matches, the click is
                    // ignored.
                    val fragment = childFragmentManager.findFragmentByTag("f$position")
                        ?: childFragmentManager.findFragmentByTag("f$itemId")
                        ?: parentFragmentManager.findFragmentByTag("f$position")
                        ?: parentFragmentManager.findFragmentByTag("f$itemId")
                        ?: return@setOnClickListener

                    // A page whose view is not yet created is skipped silently.
                    val fragmentView = fragment.view ?: return@setOnClickListener

                    PdfHelper.actionViewImageFromViews(listOf(fragmentView))
                } else {

                    val title = getString(R.string.business_card)
                    val description =
                        getString(R.string.please_fill_in_card_details_before_share)

                    AlertSheet(true, title, description)
                        .show(childFragmentManager, "BusinessCartAlert")
                }
            } catch (e: Exception) {
                // Any failure during lookup or rendering is logged instead of propagating.
                Utils.mmError(e)
            }
        }

        binding.btnShare.setOnClickListener {
            try {
                if (businessCard.isFilled()) {
                    val position = binding.viewpager2.currentItem
                    val itemId = cardSliderAdapter.getItemId(position)

                    // Uses the same tag scheme as download, tried in another order, and finally
                    // the item id as a fragment id.
                    val fragment = childFragmentManager.findFragmentByTag("f$position")
                        ?: parentFragmentManager.findFragmentByTag("f$itemId")
                        ?: childFragmentManager.findFragmentByTag("f$itemId")
                        ?: childFragmentManager.findFragmentById(itemId.toInt())
                        ?: return@setOnClickListener

                    val fragmentView = fragment.view ?: return@setOnClickListener

                    PdfHelper.actionSendImageFromViews(listOf(fragmentView))
                } else {
                    val title = getString(R.string.business_card)
                    val description =
                        getString(R.string.please_fill_in_card_details_before_share)

                    AlertSheet(true, title, description)
                        .show(childFragmentManager, "BusinessCartAlert")
                }
            } catch (e: Exception) {
                Utils.mmError(e)
            }
        }
    }

    private fun initViewModel() {
        // Null values are ignored, so the previous card stays in place.
        viewModel.businessCardLive.observe(this) { businessCardModel ->
            businessCardModel?.let { this.businessCard = it }
        }
    }

    private fun initRVA() {
        activity?.let { fragmentActivity ->
            cardSliderAdapter = CardSlideAdapter(fragmentActivity)
            binding.viewpager2.adapter = cardSliderAdapter

            // Keeps one page created on each side so neighbours can show beside the current card.
            binding.viewpager2.offscreenPageLimit = 1

            val nextItemVisibleWidth = fragmentActivity.toPixel(80f)
            // Pages move toward the centre by 80 dp times their offset and lose 20 % height per
            // page of offset. At 1 a page moves left 80 dp with scaleY 0.8; at -0.5 it moves right
            // 40 dp with scaleY 0.9; at 0 it is unchanged.
            binding.viewpager2.setPageTransformer { page, position ->
                page.translationX = -nextItemVisibleWidth * position
                val scaleFactor = 0.2f
                page.scaleY = 1 - (scaleFactor * abs(position))
            }

            // Adds 45 dp on both sides of every page.
            binding.viewpager2.addItemDecoration(HorizontalMarginItemDecoration())

            binding.viewpager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Saves the selected index so the sheet reopens on the same card.
                override fun onPageSelected(position: Int) {
                    Prefs.cardPos = position
                }
            })

            // The callback is already registered, so this restored selection is written back to
            // Prefs as well.
            binding.viewpager2.setCurrentItem(Prefs.cardPos, true)
        }

    }

    class CardSlideAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        private val cardTypes = AppConstants.cardTypes

        override fun getItemCount(): Int {
            return cardTypes.size
        }

        override fun createFragment(position: Int): Fragment {
            return BusinessCardFragment(cardTypes[position])
        }
    }

    class HorizontalMarginItemDecoration :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = view.toPixel(45f).toInt()
            outRect.left = view.toPixel(45f).toInt()
        }
    }
}
