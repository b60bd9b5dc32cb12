/*
 * Binds the activity_welcome layout: it inflates the layout or takes an already inflated root,
 * finds the icon ImageView and the ad-container FrameLayout by ID, and keeps them with the root
 * LinearLayout in final fields. Both inflate overloads end in bind, so every instance has passed
 * the same lookups. Only bind calls the private constructor.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout rlAdParent;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout rlAdParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlAdParent = rlAdParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always left to the next step. A null parent with attachToParent true therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_ad_parent;
      FrameLayout rlAdParent = rootView.findViewById(id);
      if (rlAdParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWelcomeBinding((LinearLayout) rootView, ivIcon, rlAdParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
