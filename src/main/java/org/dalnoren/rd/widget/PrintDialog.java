/*
 * Dialog that asks for a page number and passes it to a RefreshLoad callback. onCreate sets the
 * layout and window size and looks up the views. setRefreshLoad stores the callback and prefills
 * the field, so it needs page to be set and must run after the dialog is created. The sure button
 * closes the keyboard, dismisses, parses the text and calls onLoadPage only for a positive number;
 * otherwise it shows an error toast.
 */
package org.dalnoren.rd.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import org.dalnoren.rd.R;
import org.dalnoren.rd.listener.RefreshLoad;
import org.dalnoren.rd.utils.KeyBoardHelper;
import org.dalnoren.rd.utils.ToastUtils;
import org.dalnoren.rd.utils.Utils;

public class PrintDialog extends Dialog {
    private EditText page;
    private Button suce;
    private Button cancel;
    private Context context;
    private RefreshLoad refreshLoad;

    public PrintDialog(Context context) {
        super(context, R.style.dialog_transp_1);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_print_page);
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        // The width comes from Utils.getmatchCallScreen8 and the height wraps the content.
        w.setLayout(Utils.getmatchCallScreen8(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }


    public void setRefreshLoad(RefreshLoad refreshLoad1,int index) {
       refreshLoad = refreshLoad1;
        page.setText(""+index);
        // Puts the cursor at the end of the text. For example, index 12 gives "12" with the cursor
        // at 2.
        page.setSelection(page.getText().toString().length());
    }

    private void initView() {
        page = (EditText) findViewById(R.id.edit);
        suce = (Button) findViewById(R.id.sure);
        cancel = (Button) findViewById(R.id.cancel);
        suce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closeKeybord(page, context);
                dismiss();
                // With no callback set, the button only closes the dialog and no toast is shown.
                if (refreshLoad != null) {
                    int  pages;
                    // Empty text, non-numeric text or a value outside the int range falls to 0. So
                    // "", "abc", "0" and "-3" all show the toast, while "5" loads page 5.
                    try {
                        pages = Integer.parseInt(page.getText().toString());
                    } catch (NumberFormatException e) {
                        pages = 0;
                    }
                    if (pages > 0) {
                        refreshLoad.onLoadPage(pages);
                    }else {
                        ToastUtils.toastShow(context,"请输入正确的页码");
                    }
                }


            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closeKeybord(page, context);
                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        // Overridden so every way of closing, including back and touching outside, also hides the
        // keyboard.
        KeyBoardHelper.closeKeybord(page, context);
        super.dismiss();
    }


}
