/*
 * Shows one welcome page chosen by its index. Index 0 to 4 inflate welcome1 to welcome5, and any
 * other value inflates welcome6. Only the page at index 5 wires a skip button from its layout to
 * open the login screen.
 */
package com.calnerix.bills.ui.start

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calnerix.bills.R
import com.calnerix.bills.ui.auth.LoginPhoneSendActivity

class WelcomeFragment(index: Int = 0) : Fragment() {
    // Kept in the arguments, which the fragment manager hands back to the page it rebuilds on a
    // restore.
    init {
        arguments = bundleOf("index" to index)
    }
    /**
     * Read from the arguments on each access rather than kept in a field, so a fragment recreated
     * without a constructor argument still gets its page.
     */
    private val index get() = requireArguments().getInt("index")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return when(index) {
            0 -> inflater.inflate(R.layout.welcome1_fragment, container, false)
            1 -> inflater.inflate(R.layout.welcome2_fragment, container, false)
            2 -> inflater.inflate(R.layout.welcome3_fragment, container, false)
            3 -> inflater.inflate(R.layout.welcome4_fragment, container, false)
            4 -> inflater.inflate(R.layout.welcome5_fragment, container, false)
            else -> inflater.inflate(R.layout.welcome6_fragment, container, false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }
    private fun initListener() {
        if (index == 5) {
            // Runs from onViewCreated, after view is set. The safe calls leave the page without a
            // listener if the layout has no btn_skip Button.
            view?.findViewById<Button>(R.id.btn_skip)?.setOnClickListener {
                activity?.startActivity(Intent(activity, LoginPhoneSendActivity::class.java))
            }
        }
    }
}
