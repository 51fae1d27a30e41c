/*
 * Shows a caller-owned mutable list in a RecyclerView. Every row is inflated from layoutId, and
 * binder receives the item, the row view and its position on every bind.
 */
package com.daldavio.landregistrationbd.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One row layout for every item; [binder] fills each inflated row with its item.
 */
class SimpleGenericRecyclerAdapter<T>(
    private val items: MutableList<T>,
    @LayoutRes private val layoutId: Int,
    private val binder: GenericSimpleRecyclerBindingInterface<T>
) : RecyclerView.Adapter<SimpleGenericRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        binder.bindData(items[position], holder.itemView, position)
    }

    override fun getItemCount(): Int = items.size

    fun add(item: T) {
        // The list is the caller's own instance, so changes made to it outside add() need their
        // own notify call.
        items.add(item)
        // Notifies only the new last index and leaves existing rows as they are; for example,
        // going from 2 to 3 items notifies index 2.
        notifyItemInserted(items.size - 1)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
