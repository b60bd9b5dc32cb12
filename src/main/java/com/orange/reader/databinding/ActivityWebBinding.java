/*
 * Holds direct references to the views in the activity_web layout, whose root is a RelativeLayout.
 * inflate builds the layout and passes its root to bind. bind looks up the app bar, toolbar and
 * web view by id, then builds the binding, or throws an exception naming the first id that is
 * missing.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;
import com.orange.reader.widget.MyWebView;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a RelativeLayout, and getRoot returns it as that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyWebView webView;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull Toolbar toolbar, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This id is camel-case, and a view found under it must be a MyWebView, or the cast throws
      // ClassCastException.
      id = R.id.webView;
      MyWebView webView = (MyWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, actionBar, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
