package org.dalnoren.rd.listener;

import android.view.View;

/**
 * 弹窗按钮点击; type tells which dialog was confirmed.
 *
 */
public interface OnClickListener {
    void click(View v, int type);
}
