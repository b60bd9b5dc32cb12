/*
 * Builds and shows centered dialogs from layout resources: a loading message, a message with a
 * close button, a confirmation whose button depends on a type code, and an answer-correct notice
 * with a next button. Each method inflates its layout, fills in the text, sizes the window, calls
 * show and returns the dialog so the caller can dismiss or update it. The two dialogs with
 * listeners dismiss themselves and then pass the tapped button and a code to listener.click.
 * Touching outside cancels any of them.
 */
package org.dalnoren.rd.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import org.dalnoren.rd.R;
import org.dalnoren.rd.listener.OnClickListener;

public class DialogUtils {

	public static Dialog showLoading(Context context, String mess){
		final Dialog dialog = new Dialog(context, R.style.dialog_transp);
		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.dialog_loading_waiting, null);
		TextView  load_mess = (TextView) view.findViewById(R.id.load_mess);
		load_mess.setText(mess);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// Both dimensions wrap the content, so the loading dialog is only as big as its message.
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
		dialog.getWindow().setGravity(Gravity.CENTER);

		dialog.getWindow().setAttributes(wl);
		dialog.show();
		
		return dialog;
	}
	
	/**
	 * Only rewrites the text of a dialog made by the first showLoading. It does not show the
	 * dialog, and a null or empty mess keeps the current text.
	 */
	public static Dialog showLoading(Dialog dialog,Context context, String mess){
		TextView  load_mess = (TextView) dialog.findViewById(R.id.load_mess);
		if(!TextUtils.isEmpty(mess)){
			load_mess.setText(mess);
		}
	
		return dialog;
	}
	
	public static Dialog showToast(Context context, String mess){
		final Dialog dialog = new Dialog(context, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.dialog_toast, null);
		TextView  image_close = (TextView) view.findViewById(R.id.image_close);
		TextView  mess_tv = (TextView) view.findViewById(R.id.mess);
		mess_tv.setText(mess);
		image_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// Width comes from Utils.getmatchCallScreen8 and height wraps the content; sureLogout and
		// correctDialog size themselves the same way.
		dialog.getWindow().setLayout(Utils.getmatchCallScreen8(context), LayoutParams.WRAP_CONTENT);

		dialog.getWindow().setGravity(Gravity.CENTER);

		dialog.show();
		
		return dialog;
	}
	
	public static Dialog sureLogout(Context context,String mess,final OnClickListener listener,final int type){
		final Dialog dialog = new Dialog(context, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.dialog_logout, null);
		TextView  messTextView = (TextView) view.findViewById(R.id.mess);
		final Button reset = (Button) view.findViewById(R.id.reset);
		// Type 2 sets plain text and type 3 parses mess as HTML. Any other type sets mess as plain
		// text and keeps the layout's own button label.
		if(type == 2){
			reset.setText("提示");
			messTextView.setText(mess);
		}else if (type == 3) {
			reset.setText("确定");
			messTextView.setText(Html.fromHtml(mess));
		}else {
			messTextView.setText(mess);
		}
		
		reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no listener the button does nothing, and the dialog stays open until it is
				// touched outside.
				if(null != listener){
					dialog.dismiss();
					// The type passed in is handed back, so one listener can tell which kind of
					// dialog was confirmed.
					listener.click(reset,type);
				}
					
			}
		});
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setLayout(Utils.getmatchCallScreen8(context), LayoutParams.WRAP_CONTENT);

		dialog.getWindow().setGravity(Gravity.CENTER);

		dialog.show();
		
		return dialog;
	}
	
	public static Dialog correctDialog(Context context,String mess,final OnClickListener listener){
		final Dialog dialog = new Dialog(context, R.style.dialog);
		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.dialog_correct, null);
		TextView  messTextView = (TextView) view.findViewById(R.id.mess);
		// A null or empty mess falls back to a fixed text; anything else is parsed as HTML.
		if (StringUtils.isEmpty(mess)) {
			messTextView.setText("回答正确");
		}else {
			messTextView.setText(Html.fromHtml(mess));
		}
		
		final Button btnNext = (Button) view.findViewById(R.id.btn_next);
		
		btnNext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(null != listener){
					dialog.dismiss();
					// This dialog always reports code 1.
					listener.click(btnNext,1);
				}
					
			}
		});
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setLayout(Utils.getmatchCallScreen8(context), LayoutParams.WRAP_CONTENT);

		dialog.getWindow().setGravity(Gravity.CENTER);

		dialog.show();
		
		return dialog;
	}
	
}
