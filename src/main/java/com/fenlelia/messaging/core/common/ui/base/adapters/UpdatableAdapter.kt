/*
 * Holds a RecyclerView adapter's items and keeps the view in step when a new list arrives. A
 * caller passes a ListUpdate, or a plain list that is diffed here, and the stored items are
 * replaced. The change is then reported to the adapter, either as a diff through a callback or as
 * a full refresh.
 */
package com.fenlelia.messaging.core.common.ui.base.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.conversation.ui.ItemsDiffCallback
import diff.DiffItem

abstract class UpdatableAdapter<HOLDER : RecyclerView.ViewHolder, ITEM_TYPE : DiffItem<ITEM_TYPE>> : RecyclerView.Adapter<HOLDER>() {

    val items = ArrayList<ITEM_TYPE>()

    /**
     * Created lazily because it wraps this adapter. The batching wrapper merges consecutive
     * updates of the same kind before they reach the adapter.
     */
    private val defaultCallback: BatchingListUpdateCallback by lazy { BatchingListUpdateCallback(AdapterListUpdateCallback(this)) }

    // Returns the item at the given position, or null when the position is past the end of the list.
    fun getItem(position: Int): ITEM_TYPE? = if (position < items.size) items[position] else null

    open fun submit(update: ListUpdate<ITEM_TYPE>) {
        submitWithCallback(update, defaultCallback)
    }

    final override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    open fun submitWithCallback(update: ListUpdate<ITEM_TYPE>, callback: ListUpdateCallback) {
        // The stored items are swapped before any notification, so positions read during the
        // dispatched updates already point into the new list.
        items.clear()
        items.addAll(update.list)

        // Without diffing the whole list is refreshed
        if (update.useDiff) {
            update.diffResult?.dispatchUpdatesTo(callback)
        } else {
            notifyDataSetChanged()
        }
    }

    fun submitList(newList: List<ITEM_TYPE>) {
        // Runs synchronously on the calling thread. It compares the current items with the new
        // list, so it must happen before submit replaces them.
        val diffResult = DiffUtil.calculateDiff(ItemsDiffCallback(items, newList))
        submit(ListUpdate(newList, diffResult))
    }
}
