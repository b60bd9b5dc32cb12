/*
 * Wraps the item_change_source layout in a typed holder: a check image, two text views, and the
 * root, which also serves as llContent. Callers get the holder from either inflate overload, which
 * inflates the layout and calls bind. bind can also be called directly on an existing root.
 * Lookups run in a fixed order and the first miss throws with that ID's resource name.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvSourceName;

  private ItemChangeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChecked, @NonNull LinearLayout llContent,
      @NonNull TextView tvLastChapter, @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.llContent = llContent;
    this.tvLastChapter = tvLastChapter;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the item root rather than the parent. The
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById keeps it equal to the ID being searched, so a break
    // carries the failing ID out of the block.
    missingId: {
      id = R.id.iv_checked;
      AppCompatImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout, not a looked-up child, so it shares identity
      // with rootView and is never checked by ID.
      LinearLayout ll_content = (LinearLayout) rootView;

      id = R.id.tv_lastChapter;
      TextView tvLastChapter = rootView.findViewById(id);
      if (tvLastChapter == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is passed both as rootView and as
      // llContent.
      return new ItemChangeSourceBinding((LinearLayout) rootView, ivChecked, ll_content,
          tvLastChapter, tvSourceName);
    }
    // Example: if iv_checked is missing, the very first break leaves id as R.id.iv_checked and the
    // message names package:id/iv_checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
