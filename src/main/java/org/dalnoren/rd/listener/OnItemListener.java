package org.dalnoren.rd.listener;

/**
 * 列表项内按钮点击; tag names the button, position is the row.
 *
 */
public interface OnItemListener {
    void itemClick(String tag, int position);
}
