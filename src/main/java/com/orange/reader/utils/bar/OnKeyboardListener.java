/*
 * Callback fired when the soft keyboard pops up or hides, with its height.
 */
package com.orange.reader.utils.bar;

/**
 * 软键盘弹出/收起监听
 */

public interface OnKeyboardListener {

    void onKeyboardChange(boolean isPopup, int keyboardHeight);

}
