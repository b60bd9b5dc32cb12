/*
 * Binds the dialog_change_cover layout: a RelativeLayout root that also serves as llContent, an
 * ImageView ivCoverEditRefresh and a RefreshRecyclerView. inflate builds the view tree and passes
 * it to bind. bind looks up the image and the list by ID, reuses the root for llContent, and
 * throws a NullPointerException naming the first ID it did not find.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.recycler.refresh.RefreshRecyclerView;

public final class DialogChangeCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverEditRefresh;

  /**
   * Holds the same RelativeLayout as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RefreshRecyclerView rfRvChangeCover;

  private DialogChangeCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverEditRefresh, @NonNull RelativeLayout llContent,
      @NonNull RefreshRecyclerView rfRvChangeCover) {
    this.rootView = rootView;
    this.ivCoverEditRefresh = ivCoverEditRefresh;
    this.llContent = llContent;
    this.rfRvChangeCover = rfRvChangeCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCoverBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_cover_edit_refresh;
      ImageView ivCoverEditRefresh = rootView.findViewById(id);
      if (ivCoverEditRefresh == null) {
        break missingId;
      }

      // Taken directly from the root, with no search and no break, so id stays unchanged until the
      // list lookup.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.rf_rv_change_cover;
      RefreshRecyclerView rfRvChangeCover = rootView.findViewById(id);
      if (rfRvChangeCover == null) {
        break missingId;
      }

      // Both casts of rootView must succeed, so the layout root has to be a RelativeLayout or bind
      // throws ClassCastException.
      return new DialogChangeCoverBinding((RelativeLayout) rootView, ivCoverEditRefresh, llContent,
          rfRvChangeCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
