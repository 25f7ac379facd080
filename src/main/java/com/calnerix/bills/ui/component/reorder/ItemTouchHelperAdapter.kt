/*
 * Declares the move and dismiss callbacks that a reorderable list adapter implements.
 */
package com.calnerix.bills.ui.component.reorder

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDismiss(position: Int)
}
