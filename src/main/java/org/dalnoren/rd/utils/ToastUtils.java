/*
 * Shows toasts near the bottom of the screen using a custom layout with one text view. The
 * two-argument form lasts long and toastShowShort lasts short.
 */
package org.dalnoren.rd.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.dalnoren.rd.R;

public class ToastUtils {
    public static void toastShow(Context context, String content) {
        toastShow(context, content, Toast.LENGTH_LONG);
    }

    public static void toastShowShort(Context context, String content) {
        toastShow(context, content, Toast.LENGTH_SHORT);
    }

    public static void toastShow(Context context, String content,
                                 int shrtOrlng) {
        // A fragment whose reply lands after it left its activity passes null: nothing to show.
        if (context == null) return;
        View toastView;
        toastView = LayoutInflater.from(context).inflate(
                R.layout.toast, null);
        ((TextView) toastView.findViewById(R.id.toast_text)).setText(content);
        Toast toast = new Toast(context);
        // Anchored to the bottom and raised 160 pixels by the y offset.
        toast.setGravity(Gravity.BOTTOM, 0, 160);
        // shrtOrlng is passed straight through; the two wrappers supply Toast.LENGTH_LONG and
        // Toast.LENGTH_SHORT.
        toast.setDuration(shrtOrlng);
        toast.setView(toastView);
        toast.show();
    }
}
