/*
 * Provides static UI helpers: a count-up animation for an amount TextView, expand and collapse
 * height animations that can also turn an arrow view, and a dialog listing the supported languages
 * in a two-column grid. The language dialog inflates its binding first, then creates the
 * AlertDialog, then passes that dialog to LangRVA. This lets a tapped row send its language code
 * through the listener and close the dialog itself. LangRVA reads its rows directly from
 * AppConstants.SUPPORTED_LANGUAGES and highlights the row equal to Prefs.lang.
 */
package com.calnerix.bills.ui.component.helper

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.animation.ValueAnimator
import com.calnerix.bills.R
import com.calnerix.bills.common.AppConstants
import com.calnerix.bills.common.extension.Extensions
import com.calnerix.bills.common.listener.MxListener
import com.calnerix.bills.common.utils.Prefs
import com.calnerix.bills.databinding.LayoutLanguageBinding
import com.calnerix.bills.databinding.LayoutLanguageItemBinding
import java.util.Locale

class ViewHelper {
    companion object {
        @SuppressLint("SetTextI18n")
        fun animateAmount(view: TextView, amount: Double? = null) {
            // The animation always counts up from zero, so the sign is dropped; with no amount
            // passed, the value is read from the view's current text, e.g. a value of -250
            // animates from 0 to 250.
            val currentAmount: Double = Math.abs(
                amount ?: Extensions.getDouble(view.text)
            )
            // Frames show the Float value, and the end listener then writes the exact Double, so
            // any Float rounding does not stay on screen.
            val valueAnimator = ValueAnimator.ofFloat(0F, currentAmount.toFloat()).apply {
                duration = 300

                addUpdateListener { view.text = Extensions.doubleStr(it.animatedValue) }
            }

            valueAnimator.start()
            // The end listener is added after start(), which still works because the animation's
            // frames run later on the UI thread.
            valueAnimator.doOnEnd { view.text = Extensions.getDoubleStr(currentAmount) }
        }

        fun expand(v: View, arrow: View? = null, start: Long = 0, duration: Long = 300) {
            // The arrow turns by 90 degrees in left-to-right layouts and by -90 in right-to-left
            // ones.
            val rotateValue = if (v.layoutDirection == View.LAYOUT_DIRECTION_LTR) 90F else -90F
            //Set the width of the view. so that height can be auto adjust
            val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
            // A width fixed to the parent's with an UNSPECIFIED height lets the view report the
            // full height its content needs at that width.
            val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)

            //Decide the height of view to be animate
            val targetHeight = v.measuredHeight

            // Set initial height to 0 and show the view
            v.layoutParams.height = 0
            // The height is set to 0 before the view becomes VISIBLE, so it starts collapsed.
            v.requestLayout()
            v.visibility = View.VISIBLE
            val a: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // In between, the height grows linearly, e.g. a 200 px target at 0.25 gives 50
                    // px; on the last frame it goes back to WRAP_CONTENT so later content changes
                    // can still resize the view.
                    v.layoutParams.height = if (interpolatedTime == 1F) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                    v.requestLayout()

                    arrow?.rotation = if (interpolatedTime == 1F) rotateValue else rotateValue * interpolatedTime
                }

                // Returning true tells the framework that the bounds change, since each frame
                // changes the layout height.
                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            // Set duration of view expand
            a.duration = duration
            // startOffset delays the start by start milliseconds, which lets callers stagger
            // several views.
            a.startOffset = start

            // Start the animation
            v.startAnimation(a)
        }

        fun collapse(v: View, arrow: View? = null, start: Long = 0, duration: Long = 300) {
            val rotateValue = if (v.layoutDirection == View.LAYOUT_DIRECTION_LTR) 90F else -90F
            //Decide the height of view to be animate
            val initialHeight = v.measuredHeight
            val a: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1F) {
                        // The final frame hides the view with GONE rather than setting its height
                        // to 0.
                        v.visibility = View.GONE
                    } else {
                        // e.g. 200 px at 0.25 gives 200 - 50 = 150 px, while the arrow turns back
                        // from rotateValue toward 0.
                        v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        v.requestLayout()
                        arrow?.rotation = if (interpolatedTime == 1F) 0F else rotateValue * (1 - interpolatedTime)
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            a.startOffset = start

            // Set duration to a variable
            a.duration = duration

            // Start the animation
            v.startAnimation(a)
        }

        fun actionShowLangDialog(view: View, layoutInflater: LayoutInflater, listener: MxListener<String>) {
            val builder = AlertDialog.Builder(view.context)
            val binding = LayoutLanguageBinding.inflate(layoutInflater).apply {
                builder.setView(root)
            }
            // Being cancelable lets back press or an outside tap close the dialog without a
            // choice, and in that case the listener is not called.
            val dialog = builder.setCancelable(true).create().apply {
                // The adapter gets the created dialog so that a row click can dismiss it.
                val rva = LangRVA(this, listener)
                // Two columns, scrolling vertically.
                binding.rv.layoutManager = GridLayoutManager(view.context, 2, LinearLayoutManager.VERTICAL, false)
                binding.rv.adapter = rva
            }
            dialog.show()
        }
    }

    /**
     * Each row is one language code from SUPPORTED_LANGUAGES; the dialog and listener are kept
     * only for click handling.
     */
    class LangRVA(private val dialog: Dialog, private val listener: MxListener<String>) : RecyclerView.Adapter<LangRVA.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutLanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            return AppConstants.SUPPORTED_LANGUAGES.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val locP = AppConstants.SUPPORTED_LANGUAGES[position]
            val loc = Locale(locP)
            // Each language name is shown in its own language and uppercased by that language's
            // rules, e.g. the code "fr" gives "FRANÇAIS".
            val dLoc = loc.getDisplayLanguage(loc).uppercase(loc)

            holder.binding.firstLetter.text = dLoc.substring(0, 1)
            holder.binding.name.text = dLoc
            holder.binding.root.setBackgroundResource(
                if (locP == Prefs.lang) {
                    R.drawable.bg_btn_white_outlined_green_primary_round_6
                } else {
                    R.drawable.bg_btn_white_round_6
                }
            )

            holder.binding.root.setOnClickListener {
                // The listener receives the raw code, not the display name, and is called before
                // the dialog is dismissed.
                listener.onResult(locP)
                dialog.dismiss()
            }
        }

        inner class ViewHolder(val binding: LayoutLanguageItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
