/*
 * Draws one indicator dot for each item in the list and tints the dot at curPosition green and
 * every other dot gray. Tapping a dot scrolls the linked ViewPager2 to that index. setData
 * replaces the list and the pager, then redraws every row. setPosition moves the highlight and
 * rebinds only the old and new rows. The adapter only uses the list's size and never reads its
 * contents.
 */
package com.calnerix.bills.ui.component.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calnerix.bills.R
import com.calnerix.bills.databinding.LayoutIndicatorItemBinding

class SliderIndicatorRVA: RecyclerView.Adapter<SliderIndicatorRVA.ViewHolder>() {

    private var data = listOf<Any>()
    private var curPosition = 0
    private var viewPager2: ViewPager2? = null

    /**
     * 设置RVA的数据集
     */
    fun setData(data: List<Any>, viewPager2: ViewPager2?) {
        this.data = data
        this.viewPager2 = viewPager2
        notifyDataSetChanged()
    }

    /**
     * 设置当前选中的指示器位置
     */
    fun setPosition(position: Int) {
        // The old index is notified before curPosition changes and the new one after, so only
        // those two rows rebind. For example, moving from 0 to 2 refreshes rows 0 and 2. Passing
        // the current position again does nothing.
        if (position != curPosition) {
            notifyItemChanged(curPosition)
            curPosition = position
            notifyItemChanged(curPosition)
        }
    }

    inner class ViewHolder(val binding: LayoutIndicatorItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutIndicatorItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 设置指示图标颜色
        if (curPosition == position) {
            holder.binding.liIndicator.setColorFilter(
                ContextCompat.getColor(holder.itemView.context, R.color.green_primary)
            )
        } else {
            holder.binding.liIndicator.setColorFilter(
                ContextCompat.getColor(holder.itemView.context, R.color.gray_a)
            )
        }

        // 设置点击监听器
        holder.itemView.setOnClickListener {
            // Tapping a dot needs setData to have supplied a non-null pager first. The position
            // used is the one captured when this row was bound.
            viewPager2!!.setCurrentItem(position, true)
        }
    }
}
