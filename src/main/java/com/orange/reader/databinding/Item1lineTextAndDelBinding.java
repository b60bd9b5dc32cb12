/*
 * Wraps the item_1line_text_and_del layout, a LinearLayout row holding a delete ImageView and a
 * TextView, in typed fields. Both inflate methods end in bind. bind looks up iv_del and then text,
 * and builds the object only when both exist.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class Item1lineTextAndDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView text;

  private Item1lineTextAndDelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item1lineTextAndDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item1lineTextAndDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed in, for example the list container, supplies layout params. Attaching is a
    // separate addView step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_1line_text_and_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item1lineTextAndDelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // iv_del is checked first, so if both views are missing the error names iv_del and text is
    // never looked up.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException when the item's root is not a LinearLayout, even after both
      // lookups succeed.
      return new Item1lineTextAndDelBinding((LinearLayout) rootView, ivDel, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
