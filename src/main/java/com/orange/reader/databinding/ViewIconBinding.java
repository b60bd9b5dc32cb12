/*
 * Wraps the view_icon layout, whose root is itself an ImageView, so getRoot and the preview field
 * return the same object. Both inflate overloads build the view tree and hand it to bind, which
 * only rejects null and casts the root.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ViewIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView preview;

  /**
   * Private, so instances come only from bind; both arguments are the same ImageView.
   */
  private ViewIconBinding(@NonNull ImageView rootView, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the view is not attached by the inflater;
    // when attachToParent is true it is added below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: the root is cast directly, so a root of any other type throws
    // ClassCastException.
    ImageView preview = (ImageView) rootView;

    return new ViewIconBinding((ImageView) rootView, preview);
  }
}
