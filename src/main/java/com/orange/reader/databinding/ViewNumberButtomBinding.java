/*
 * Wraps the view_number_buttom layout: a LinearLayout root containing three TextViews with ids
 * button_add, button_sub and tv_number. inflate creates the tree and calls bind. bind looks the
 * three up in that order, stops at the first that is not found, and only builds the binding once
 * all three exist.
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

public final class ViewNumberButtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final TextView buttonSub;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so each instance holds three found views and a LinearLayout root.
   */
  private ViewNumberButtomBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonAdd,
      @NonNull TextView buttonSub, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_number_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberButtomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // Each step overwrites id before its lookup; if button_add is found but button_sub is not,
      // the break leaves id as R.id.button_sub, that name is reported and tv_number is never
      // looked up.
      id = R.id.button_add;
      TextView buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      TextView buttonSub = rootView.findViewById(id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // all three children were found.
      return new ViewNumberButtomBinding((LinearLayout) rootView, buttonAdd, buttonSub, tvNumber);
    }
    // id names the lookup that returned null, converted to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
