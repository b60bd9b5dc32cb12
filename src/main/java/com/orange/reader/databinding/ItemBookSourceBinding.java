/*
 * Binds the item_book_source layout, a LinearLayout row holding a CheckBox and three image views,
 * to typed fields. Both inflate methods end in bind. bind looks up four IDs in a fixed order and
 * either returns an object holding all of them or throws a NullPointerException that names the
 * first absent ID. The private constructor only stores what bind found, so every field is
 * non-null.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBookSource;

  @NonNull
  public final ImageView ivDelSource;

  /**
   * Typed as AppCompatImageView, unlike the other two icons, so bind's lookup for iv_edit_source
   * expects that type.
   */
  @NonNull
  public final AppCompatImageView ivEditSource;

  @NonNull
  public final ImageView ivTopSource;

  private ItemBookSourceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBookSource,
      @NonNull ImageView ivDelSource, @NonNull AppCompatImageView ivEditSource,
      @NonNull ImageView ivTopSource) {
    this.rootView = rootView;
    this.cbBookSource = cbBookSource;
    this.ivDelSource = ivDelSource;
    this.ivEditSource = ivEditSource;
    this.ivTopSource = ivTopSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is a separate addView call
    // that runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.cb_book_source;
      CheckBox cbBookSource = rootView.findViewById(id);
      if (cbBookSource == null) {
        break missingId;
      }

      id = R.id.iv_del_source;
      ImageView ivDelSource = rootView.findViewById(id);
      if (ivDelSource == null) {
        break missingId;
      }

      id = R.id.iv_edit_source;
      AppCompatImageView ivEditSource = rootView.findViewById(id);
      if (ivEditSource == null) {
        break missingId;
      }

      id = R.id.iv_top_source;
      ImageView ivTopSource = rootView.findViewById(id);
      if (ivTopSource == null) {
        break missingId;
      }

      // All four views exist at this point; a root that is not a LinearLayout still throws
      // ClassCastException on this cast.
      return new ItemBookSourceBinding((LinearLayout) rootView, cbBookSource, ivDelSource,
          ivEditSource, ivTopSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
