/*
 * Wraps the view_night_theme layout: a RelativeLayout root holding an AppCompatImageView with id
 * iv_theme_day_night. Both inflate overloads end in bind, and bind also works on a view already in
 * the hierarchy. It finds the image, casts the root and returns the binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ViewNightThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivThemeDayNight;

  /**
   * Private, so every instance comes from bind with a resolved image view.
   */
  private ViewNightThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivThemeDayNight) {
    this.rootView = rootView;
    this.ivThemeDayNight = ivThemeDayNight;
  }

  /**
   * Returns the concrete RelativeLayout, narrowing ViewBinding's View return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNightThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNightThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_night_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNightThemeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.iv_theme_day_night;
      // findViewById checks the root and all its descendants, so the image may sit at any depth
      // under it.
      AppCompatImageView ivThemeDayNight = rootView.findViewById(id);
      if (ivThemeDayNight == null) {
        break missingId;
      }

      return new ViewNightThemeBinding((RelativeLayout) rootView, ivThemeDayNight);
    }
    // Only reached by the break, with id still R.id.iv_theme_day_night.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
