/*
 * Pops up a full-width, content-height strip of tappable strings laid out horizontally. The
 * constructor inflates the layout, sets it as content, sets touch and input-method behaviour, then
 * fills a RecyclerView through an inner adapter. Tapping a string passes it to the optional
 * callback.
 */
package com.orange.reader.view.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.orange.reader.R
import com.orange.reader.base.adapter.ItemViewHolder
import com.orange.reader.base.adapter.SimpleRecyclerAdapter
import com.orange.reader.databinding.PopupKeyboardToolBinding

@SuppressLint("ClickableViewAccessibility")
class KeyboardToolPop(context: Context, private val chars: List<String>, val callBack: CallBack?) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var binding: PopupKeyboardToolBinding =
        PopupKeyboardToolBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        contentView = binding.root
        isTouchable = true
        isOutsideTouchable = false
        // 设置弹窗内可点击
        isFocusable = false
        // Keeps the input method usable while the popup shows, even though the window is not
        // focusable.
        inputMethodMode = INPUT_METHOD_NEEDED
        initRecyclerView()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        val adapter = Adapter(contentView.context)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            contentView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recyclerView.adapter = adapter
        adapter.setItems(chars)
    }

    inner class Adapter(context: Context) :
        SimpleRecyclerAdapter<String>(context, R.layout.item_text) {

        override fun convert(
            holder: ItemViewHolder,
            item: String,
            payloads: MutableList<Any>
        ) {
            holder.itemView.apply {
                findViewById<TextView>(R.id.text_view).text = item
                // The listener is set on each bind, so a recycled row sends its latest item; with
                // a null callBack taps do nothing.
                setOnClickListener {
                    callBack?.sendText(item)
                }
            }
        }

    }

    interface CallBack {
        fun sendText(text: String)
    }
}
