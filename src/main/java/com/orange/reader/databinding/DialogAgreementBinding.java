/*
 * Binds the dialog_agreement layout: a FrameLayout root with five TextViews, namely tvConsent,
 * tvDisagree and three content views. Callers inflate a layout or bind an existing one, then work
 * with the views through the public fields. bind checks the IDs one after another and stops at the
 * first missing one, so the exception message names the earliest absent view in that order.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null.
   */
  private DialogAgreementBinding(@NonNull FrameLayout rootView, @NonNull TextView tvConsent,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.tvConsent = tvConsent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Checks run in this order: tv_consent, tv_content1, tv_content2, tv_content3, tv_disagree.
      // For example, if both tv_content2 and tv_disagree are absent, the message names only
      // tv_content2.
      id = R.id.tv_consent;
      TextView tvConsent = rootView.findViewById(id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The view passed to bind must be the layout's FrameLayout. A view of another class fails
      // the cast with ClassCastException instead of the NullPointerException used for missing IDs.
      return new DialogAgreementBinding((FrameLayout) rootView, tvConsent, tvContent1, tvContent2,
          tvContent3, tvDisagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
