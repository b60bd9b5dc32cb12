/*
 * Keeps its own copy of the rows and inflates the same layout for each one. Both bind paths end in
 * convert(), so a subclass only maps one item and its payloads onto the holder's views.
 */
package com.orange.reader.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One item layout for every row: a subclass fills a row's views in convert().
 */
abstract class SimpleRecyclerAdapter<ITEM>(protected val context: Context, private val layoutId: Int) :
    RecyclerView.Adapter<ItemViewHolder>() {

    private val items = ArrayList<ITEM>()

    /**
     * The list is cleared and then copied, so later changes to the caller's list are not seen. A
     * null list leaves the adapter empty, and every visible row is redrawn.
     */
    fun setItems(items: List<ITEM>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    /**
     * A full bind passes an empty payload list, so convert() gets an empty list rather than null.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        onBindViewHolder(holder, position, ArrayList())

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) =
        convert(holder, items[position], payloads)

    abstract fun convert(holder: ItemViewHolder, item: ITEM, payloads: MutableList<Any>)
}
