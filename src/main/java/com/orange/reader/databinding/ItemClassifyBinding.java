/*
 * Wraps the item_classify layout in a typed holder for a check image and a label. The inflate
 * overloads build the tree and pass its root to bind. bind finds both views by ID, stops at the
 * first one missing, and reports it by resource name. Otherwise it returns a holder with a
 * RelativeLayout root.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClassifyCheck;

  @NonNull
  public final TextView tvClassify;

  private ItemClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClassifyCheck, @NonNull TextView tvClassify) {
    this.rootView = rootView;
    this.ivClassifyCheck = ivClassifyCheck;
    this.tvClassify = tvClassify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind sees the item root. The optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyBinding bind(@NonNull View rootView) {
    int id;
    // The ID is written to id before each search, so leaving the block early leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.iv_classify_check;
      ImageView ivClassifyCheck = rootView.findViewById(id);
      if (ivClassifyCheck == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemClassifyBinding((RelativeLayout) rootView, ivClassifyCheck, tvClassify);
    }
    // Example: a missing iv_classify_check breaks at the first check, and the message names
    // package:id/iv_classify_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
