/*
 * Binds mo_dialog_infor, a CardView root with a LinearLayout, a message TextView and a close view
 * of type ATEAccentBgTextView. The inflate overloads end in bind. bind looks up ll_content, msg_tv
 * and tv_close in that order and stops at the first one absent, throwing NullPointerException with
 * its resource name.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.views.ATEAccentBgTextView;

public final class MoDialogInforBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final ATEAccentBgTextView tvClose;

  private MoDialogInforBinding(@NonNull CardView rootView, @NonNull LinearLayout llContent,
      @NonNull TextView msgTv, @NonNull ATEAccentBgTextView tvClose) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.msgTv = msgTv;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mo_dialog_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogInforBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // findViewById is generic, so the found view is cast to ATEAccentBgTextView on assignment. A
      // view with this id but another type throws ClassCastException instead of the missing-id
      // error.
      ATEAccentBgTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The root itself is not looked up. Only its cast to CardView checks the layout's top
      // element, and that happens after all three children were found.
      return new MoDialogInforBinding((CardView) rootView, llContent, msgTv, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
