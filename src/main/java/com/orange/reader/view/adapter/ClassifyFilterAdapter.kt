/*
 * Shows a single-choice list of filter items, with the check icon visible only on checked items. A
 * tap on a row unchecks the previously chosen item and checks the tapped one. It then reports the
 * tapped position to the listener and redraws both rows.
 */
package com.orange.reader.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orange.reader.bean.ClassifyFilterItemBean
import com.orange.reader.databinding.ItemClassifyBinding

class ClassifyFilterAdapter(var onItemClickListener : OnItemClickListener) :
    RecyclerView.Adapter<ClassifyFilterAdapter.MyViewHolder>() {

    var dataBeans: List<ClassifyFilterItemBean> = ArrayList()

    /**
     * Index of the checked item, starting at 0; each tap indexes dataBeans with it, so it must
     * stay within the list's range.
     */
    var lastCheckedPosition: Int = 0

    inner class MyViewHolder(
        var viewBinding: ItemClassifyBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        init {
            viewBinding.root.setOnClickListener {
                //修改之前的
                dataBeans[lastCheckedPosition].isChecked = false;
                //修改当前
                dataBeans[layoutPosition].isChecked = true;
                onItemClickListener.onItemClick(layoutPosition);

                // Both rows are rebound so the old check hides and the new one shows; e.g. tapping
                // row 3 after row 0 redraws rows 0 and 3.
                notifyItemChanged(lastCheckedPosition)
                notifyItemChanged(layoutPosition)
                lastCheckedPosition = layoutPosition
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val viewBinding = ItemClassifyBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.viewBinding.tvClassify.text = dataBeans[position].name
        holder.viewBinding.ivClassifyCheck.visibility = if (dataBeans[position].isChecked) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return dataBeans.size
    }

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }
}
