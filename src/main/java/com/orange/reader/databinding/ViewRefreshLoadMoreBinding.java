/*
 * Wraps the view_refresh_load_more layout, whose FrameLayout root doubles as the llLoadmore field
 * and contains a TextView with id tv_loadmore. inflate builds the tree and calls bind, which casts
 * the root and then looks up the text. When the text is missing, bind throws a
 * NullPointerException naming the id.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ViewRefreshLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llLoadmore;

  @NonNull
  public final TextView tvLoadmore;

  /**
   * Private, so instances come only from bind; rootView and llLoadmore are the same object.
   */
  private ViewRefreshLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llLoadmore, @NonNull TextView tvLoadmore) {
    this.rootView = rootView;
    this.llLoadmore = llLoadmore;
    this.tvLoadmore = tvLoadmore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent
    // because addView attaches the view.
    View root = inflater.inflate(R.layout.view_refresh_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshLoadMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // llLoadmore is the root itself, so it never triggers the missing-id path; a root that is
      // not a FrameLayout throws ClassCastException here, before the lookup.
      FrameLayout llLoadmore = (FrameLayout) rootView;

      id = R.id.tv_loadmore;
      // findViewById checks the root and its descendants, so the text may be nested at any depth.
      TextView tvLoadmore = rootView.findViewById(id);
      if (tvLoadmore == null) {
        break missingId;
      }

      return new ViewRefreshLoadMoreBinding((FrameLayout) rootView, llLoadmore, tvLoadmore);
    }
    // Only reachable through the break, so id is R.id.tv_loadmore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
