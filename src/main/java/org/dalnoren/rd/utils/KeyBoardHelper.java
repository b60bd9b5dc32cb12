/*
 * Shows and hides the soft keyboard through the InputMethodManager, either at once or after a
 * short delay on a timer thread.
 */
package org.dalnoren.rd.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyBoardHelper {
	/**
	 * 打开键盘
	 * @param mEditText  
	 * @param mContext
	 */
	public static void openKeybord(EditText mEditText, Context mContext){
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
		// Besides the request for the given view, a forced toggle is sent; being a toggle, it
		// flips the keyboard's current state.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,  InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	/**
	 * 打开键盘，延迟方式
	 * @param mEditText
	 * @param mContext
	 */
	public static void openKeybordDelay(final EditText mEditText, final Context mContext){
		//打开键盘
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				openKeybord(mEditText, mContext);
				// Cancelling after the single run ends the one-shot timer's thread.
				timer.cancel();
			}
		},100);
	}
	
	/**
	 * 关闭键盘
	 * @param mEditText
	 * @param mContext
	 */
	public static void closeKeybord(View mEditText, Context mContext){
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the view's window token, so the view must be attached to a window.
		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}
}
