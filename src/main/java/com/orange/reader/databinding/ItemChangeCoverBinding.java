/*
 * Wraps the item_change_cover layout in a typed holder for a cover view and a source-name text
 * view. inflate creates the tree and passes it to bind. bind looks up the two views by ID,
 * throwing on the first one missing. llContent is the root LinearLayout itself, so it is the same
 * object getRoot returns.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.CoverImageView;

public final class ItemChangeCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSourceName;

  private ItemChangeCoverBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView ivCover,
      @NonNull LinearLayout llContent, @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llContent = llContent;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens afterwards so that
    // bind gets the item root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeCoverBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so on a break it names the view that was
    // absent.
    missingId: {
      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The root doubles as llContent without a lookup; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout ll_content = (LinearLayout) rootView;

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      return new ItemChangeCoverBinding((LinearLayout) rootView, ivCover, ll_content, tvSourceName);
    }
    // Example: if tv_source_name is absent, id holds R.id.tv_source_name and the message ends with
    // a name like package:id/tv_source_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
