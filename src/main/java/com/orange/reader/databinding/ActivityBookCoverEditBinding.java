/*
 * Wraps the activity_book_cover_edit layout, exposing its app bar, toolbar, swipe refresh
 * container and RecyclerView. It also exposes the root a second time as llContent. The inflate
 * methods build the view tree and hand its root to bind. bind resolves the children by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;

public final class ActivityBookCoverEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  /**
   * Refers to the same object as rootView, not to a separate child, because bind assigns the root
   * to it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rfRvChangeCover;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBookCoverEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rfRvChangeCover, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llContent = llContent;
    this.rfRvChangeCover = rfRvChangeCover;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCoverEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCoverEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_book_cover_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCoverEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    // Order is action_bar, rf_rv_change_cover, swipe_refresh_layout, toolbar; llContent has no
    // lookup, so it can never be the id reported.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // Reuses the root without a lookup. The cast runs before the remaining lookups, so a root
      // that is not a LinearLayout throws ClassCastException here even when later views are also
      // missing.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rf_rv_change_cover;
      RecyclerView rfRvChangeCover = rootView.findViewById(id);
      if (rfRvChangeCover == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBookCoverEditBinding((LinearLayout) rootView, actionBar, llContent,
          rfRvChangeCover, swipeRefreshLayout, toolbar);
    }
    // id still holds the failed lookup, so the message names that view rather than the last one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
