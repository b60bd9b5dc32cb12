/*
 * Provides typed references into the activity_replace_rule layout: an AppBarLayout, a Toolbar and
 * a FastScrollRecyclerView inside a LinearLayout root that also serves as llContent. inflate
 * creates the tree and hands the root to bind. bind checks three children by ID before calling the
 * private constructor. A failed check ends bind with an exception naming the missing ID, never a
 * binding with null fields.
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

public final class ActivityReplaceRuleBinding implements ViewBinding {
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

  private ActivityReplaceRuleBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull LinearLayout llContent,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so bind runs on it first. The addView
    // below runs only when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // llContent is the root itself, so it needs no lookup and cannot lead to the missing-view
      // path.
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

      // rootView is cast to LinearLayout here and earlier for llContent. Both casts yield the same
      // object, and either throws ClassCastException for a root of another type.
      return new ActivityReplaceRuleBinding((LinearLayout) rootView, actionBar, llContent,
          recyclerView, toolbar);
    }
    // Reached only after one of action_bar, recycler_view or toolbar returned null; id still holds
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
