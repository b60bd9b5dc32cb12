/*
 * Binds the activity_recycler_vew layout: a LinearLayout root holding an AppBarLayout, a Toolbar,
 * a plain View and a FastScrollRecyclerView. inflate produces the tree, and bind looks up four
 * children by ID. llContent is not looked up but taken as the root itself, so getRoot and
 * llContent return the same object. A missing child stops bind with a NullPointerException naming
 * its ID.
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
import com.orange.reader.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityRecyclerVewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewStatusBar;

  private ActivityRecyclerVewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull LinearLayout llContent,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerVewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerVewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done separately below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recycler_vew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerVewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout, with no null check, so it can never trigger
      // the failure path. It leaves id at action_bar's value until the next lookup.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // viewStatusBar is fetched as a plain View, so a widget of any type with this ID satisfies
      // it.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivityRecyclerVewBinding((LinearLayout) rootView, actionBar, llContent,
          recyclerView, toolbar, viewStatusBar);
    }
    // id here is whichever of action_bar, recycler_view, toolbar or view_status_bar was checked
    // last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
