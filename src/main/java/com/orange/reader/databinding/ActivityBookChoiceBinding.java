/*
 * Wraps the activity_book_choice layout and exposes its app bar, toolbar and RefreshRecyclerView
 * as fields. The inflate methods build the view tree and pass its root to bind. bind finds each
 * child by id and creates the object only if all three exist. A missing one raises a
 * NullPointerException that names its id.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;
import com.orange.reader.widget.recycler.refresh.RefreshRecyclerView;

public final class ActivityBookChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, after all three views have been found.
   */
  private ActivityBookChoiceBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull RefreshRecyclerView rfRvSearchBooks, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout parameters while attachment waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    // Checked in the order action_bar, rfRv_search_books, toolbar; only the first absent id is
    // reported.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.rfRv_search_books;
      RefreshRecyclerView rfRvSearchBooks = rootView.findViewById(id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBookChoiceBinding((LinearLayout) rootView, actionBar, rfRvSearchBooks,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
