/*
 * Bottom-anchored share dialog with three buttons. Each button builds an ACTION_SEND plain-text
 * intent carrying one fixed message, launches it through a system chooser, then dismisses the
 * dialog. The content view is built in the constructor through init, and the window is sized and
 * placed in onCreate.
 */
package org.dalnoren.rd.widget;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.dalnoren.rd.R;

public class ShareDialog extends Dialog {

    /**
     * Selects the target in share(). Only SHARE_TYPE_QQ and SHARE_TYPE_WEICHAT map to an explicit
     * component.
     */
    private static final int SHARE_TYPE_QQ = 1; // QQ
    private static final int SHARE_TYPE_WEICHAT = 2; // WEICHAT
    private static final int SHARE_TYPE_OTHER = 3; // OTHER

    public ShareDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        // Inflated with a null root, so the root's layout params are not applied. The full width
        // is set on the window in onCreate instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_TYPE_QQ);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_TYPE_WEICHAT);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_share_apk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SHARE_TYPE_OTHER);
                dismiss();
            }
        });

        setContentView(view);
    }

    private void share(int type) {
        // Stays null for SHARE_TYPE_OTHER, which leaves the intent implicit so the chooser can
        // list any app that accepts text/plain sends.
        ComponentName cp = null;
        if (type == SHARE_TYPE_QQ) {
            cp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        } else if (type == SHARE_TYPE_WEICHAT) {
            cp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        }

        // The same message is sent for every target.
        String content = "这是一个来自小伙伴推荐的学习软件。http://www.download-site.example/app.apk";

        Intent intent = new Intent();
        // A non-null component points the send at that one activity, while null keeps it implicit.
        intent.setComponent(cp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);

        // The chooser title is the app_name string, and it is started from the dialog's own
        // context.
        Intent chooser = Intent.createChooser(intent, getContext().getResources().getString(R.string.app_name));
        getContext().startActivity(chooser);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // If there is no window, the default size, position and animation are left as they are.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width, wrapped height and bottom gravity make the dialog sit along the bottom
            // of the screen, and dialog_animation is used for its window animations.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_animation);
        }
    }

}
