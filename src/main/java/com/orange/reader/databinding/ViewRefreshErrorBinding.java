/*
 * Wraps the view_refresh_error layout: a LinearLayout root with a TextView tv_error_msg and an
 * ATEAccentBgTextView tv_refresh_again. inflate creates the tree and calls bind, which looks up
 * the message first and then the button-like text view. It builds the binding only when both
 * exist, and otherwise throws naming the first missing id.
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
import com.orange.reader.widget.views.ATEAccentBgTextView;

public final class ViewRefreshErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final ATEAccentBgTextView tvRefreshAgain;

  /**
   * Private, so every instance comes from bind with both views resolved.
   */
  private ViewRefreshErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorMsg,
      @NonNull ATEAccentBgTextView tvRefreshAgain) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRefreshAgain = tvRefreshAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_refresh_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // Order sets the error: if tv_error_msg is absent, id stays R.id.tv_error_msg and
      // tv_refresh_again is never searched.
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_refresh_again;
      // findViewById is generic, so the assignment casts the result; a view with this id of
      // another type throws ClassCastException instead of being reported as missing.
      ATEAccentBgTextView tvRefreshAgain = rootView.findViewById(id);
      if (tvRefreshAgain == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ViewRefreshErrorBinding((LinearLayout) rootView, tvErrorMsg, tvRefreshAgain);
    }
    // id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
