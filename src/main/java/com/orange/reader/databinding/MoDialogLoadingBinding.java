/*
 * Binds mo_dialog_loading: a CardView root holding a LinearLayout, a message TextView and a
 * RotateLoading widget. inflate builds the tree from the layout and passes it to bind. bind
 * resolves ll_content, msg_tv and rl_loading in that order and keeps the references in public
 * final fields.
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
import com.orange.reader.widget.RotateLoading;

public final class MoDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final RotateLoading rlLoading;

  private MoDialogLoadingBinding(@NonNull CardView rootView, @NonNull LinearLayout llContent,
      @NonNull TextView msgTv, @NonNull RotateLoading rlLoading) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.msgTv = msgTv;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout parameters for that
    // parent without adding it. The flag check below then adds it, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mo_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogLoadingBinding bind(@NonNull View rootView) {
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

      id = R.id.rl_loading;
      RotateLoading rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      return new MoDialogLoadingBinding((CardView) rootView, llContent, msgTv, rlLoading);
    }
    // This is reached only by a break, and id holds the lookup that returned null, e.g.
    // R.id.rl_loading when the first two were found. getResourceName turns it into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
