/*
 * Binds the dialog_backup_and_recover layout, a LinearLayout root holding two ImageViews, two
 * RelativeLayouts and three TextViews for the backup, recover and cancel parts. inflate creates
 * the tree and calls bind, which resolves all seven children by ID before the private constructor
 * stores them in public final fields. Callers show getRoot() and reach each child through its
 * field.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class DialogBackupAndRecoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackup;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final RelativeLayout rlBackup;

  @NonNull
  public final RelativeLayout rlRecover;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecover;

  private DialogBackupAndRecoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackup, @NonNull ImageView ivRecover, @NonNull RelativeLayout rlBackup,
      @NonNull RelativeLayout rlRecover, @NonNull TextView tvBackup, @NonNull TextView tvCancel,
      @NonNull TextView tvRecover) {
    this.rootView = rootView;
    this.ivBackup = ivBackup;
    this.ivRecover = ivRecover;
    this.rlBackup = rlBackup;
    this.rlRecover = rlRecover;
    this.tvBackup = tvBackup;
    this.tvCancel = tvCancel;
    this.tvRecover = tvRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupAndRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupAndRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. Attaching happens
    // separately below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_backup_and_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupAndRecoverBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Seven lookups follow in field order: iv_backup, iv_recover, rl_backup, rl_recover,
      // tv_backup, tv_cancel, tv_recover. Any null breaks out of the block to the shared error
      // path, so the constructor is reached only when all seven were found.
      id = R.id.iv_backup;
      ImageView ivBackup = rootView.findViewById(id);
      if (ivBackup == null) {
        break missingId;
      }

      id = R.id.iv_recover;
      ImageView ivRecover = rootView.findViewById(id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.rl_backup;
      RelativeLayout rlBackup = rootView.findViewById(id);
      if (rlBackup == null) {
        break missingId;
      }

      id = R.id.rl_recover;
      RelativeLayout rlRecover = rootView.findViewById(id);
      if (rlRecover == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      TextView tvBackup = rootView.findViewById(id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextView tvRecover = rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      return new DialogBackupAndRecoverBinding((LinearLayout) rootView, ivBackup, ivRecover, rlBackup,
          rlRecover, tvBackup, tvCancel, tvRecover);
    }
    // At this point id holds the one lookup that failed, for example R.id.rl_recover if the first
    // three succeeded, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
