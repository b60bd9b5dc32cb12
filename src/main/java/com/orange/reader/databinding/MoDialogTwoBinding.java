/*
 * Binds mo_dialog_two, a RelativeLayout root with a LinearLayout and three TextViews, tv_cancel,
 * tv_done and tv_msg. inflate creates the tree and hands it to bind. bind looks the four children
 * up in the order ll_content, tv_cancel, tv_done, tv_msg, and a missing one ends the lookups and
 * throws NullPointerException naming it.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class MoDialogTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvMsg;

  private MoDialogTwoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided after inflation. The inflater only borrows parent for layout
    // parameters, and addView runs when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.mo_dialog_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoDialogTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so the first missing view wins. With ll_content,
    // tv_cancel and tv_done present but tv_msg absent, the break leaves id at R.id.tv_msg.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new MoDialogTwoBinding((RelativeLayout) rootView, llContent, tvCancel, tvDone, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
