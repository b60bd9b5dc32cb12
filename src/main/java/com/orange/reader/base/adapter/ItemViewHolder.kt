/*
 * Plain holder that SimpleRecyclerAdapter creates for each inflated row view.
 */
package com.orange.reader.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
