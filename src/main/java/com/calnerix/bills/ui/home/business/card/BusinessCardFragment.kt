/*
 * Shows a business card in one of four layouts picked by cardType, then fills its text views from
 * a view model's live data. onCreateView inflates the layout first, and onViewCreated starts the
 * observer, which writes every field on each update; every layout must hold all the text view ids
 * the observer looks up.
 */
package com.calnerix.bills.ui.home.business.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calnerix.bills.R
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.common.utils.Utils
import com.calnerix.bills.data.enums.EnumHelper

/**
 * The default value lets Kotlin generate a no-argument constructor, so the framework can build
 * this fragment without arguments. cardType is kept in the arguments, which a restore hands back.
 */
class BusinessCardFragment(
    cardType: Int = 0
) : Fragment() {
    init {
        arguments = bundleOf("cardType" to cardType)
    }
    /**
     * Read from the arguments on each access, so after a restore it returns the value stored
     * there, not the constructor value.
     */
    private val cardType get() = requireArguments().getInt("cardType")
    private val viewModel = BusinessCardViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For example, cardType 2 inflates business_card_fragment_2; any value outside 0 to 3,
        // such as 5 or -1, falls back to layout 0.
        return when (cardType) {
            0 -> inflater.inflate(R.layout.business_card_fragment_0, container, false)
            1 -> inflater.inflate(R.layout.business_card_fragment_1, container, false)
            2 -> inflater.inflate(R.layout.business_card_fragment_2, container, false)
            3 -> inflater.inflate(R.layout.business_card_fragment_3, container, false)
            else -> inflater.inflate(R.layout.business_card_fragment_0, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null model
        // clears every label to an empty string.
        viewModel.businessCardLive.observe(viewLifecycleOwner) { model ->
            view?.also { rootView ->
                rootView.findViewById<TextView>(R.id.lbl_business_name).text = model?.name ?: ""
                rootView.findViewById<TextView>(R.id.lbl_business_category).text =
                    EnumHelper.getBusinessCategoryName(rootView.context, model?.category ?: "")
                rootView.findViewById<TextView>(R.id.lbl_business_type).text =
                    EnumHelper.getBusinessTypeName(rootView.context, model?.type ?: "")
                rootView.findViewById<TextView>(R.id.lbl_owner_name).text = model?.owner ?: ""
                // The number is formatted using the country name code saved in Prefs.
                rootView.findViewById<TextView>(R.id.lbl_business_phone).text =
                    Utils.getFormattedPhoneNumber(model?.mobile?:"", Prefs.getCountryNameCode())
                rootView.findViewById<TextView>(R.id.lbl_business_email).text = model?.email ?: ""
                rootView.findViewById<TextView>(R.id.ldl_address_area).text = model?.addressArea ?: ""
                rootView.findViewById<TextView>(R.id.lbl_address_building).text = model?.addressBuilding ?: ""
            }
        }
    }
}
