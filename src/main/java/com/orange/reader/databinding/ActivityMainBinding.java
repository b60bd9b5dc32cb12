/*
 * Binds the activity_main layout. inflate creates the view tree, and bind finds the
 * layout_content_main child and wraps it in its own ContentMainBinding, so that layout's views are
 * reached through layoutContentMain. The root itself doubles as llContent, so getRoot and
 * llContent return the same LinearLayout.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentMainBinding layoutContentMain;

  @NonNull
  public final LinearLayout llContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ContentMainBinding layoutContentMain, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.layoutContentMain = layoutContentMain;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_content_main;
      View layoutContentMain = rootView.findViewById(id);
      if (layoutContentMain == null) {
        break missingId;
      }
      // The found child view is handed to ContentMainBinding.bind, so its inner views are resolved
      // there rather than looked up here.
      ContentMainBinding binding_layoutContentMain = ContentMainBinding.bind(layoutContentMain);

      // llContent is the root cast to LinearLayout, with no findViewById or null check. A root of
      // another type would throw ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, binding_layoutContentMain, llContent);
    }
    // Reached only when layout_content_main is absent, since that is the sole lookup inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
