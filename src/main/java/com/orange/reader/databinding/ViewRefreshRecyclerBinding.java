/*
 * Wraps the view_refresh_recycler layout: a LinearLayout root, also exposed as llContent,
 * containing a RecyclerView recycler_view and a RefreshProgressBar rpb. inflate creates the tree
 * and calls bind, which casts the root and then looks up the list and the bar in that order. It
 * returns the binding only when both are found, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.recycler.refresh.RefreshProgressBar;

public final class ViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar rpb;

  /**
   * Private, so instances exist only after bind; rootView and llContent are the same object.
   */
  private ViewRefreshRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RefreshProgressBar rpb) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rpb = rpb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent
    // because addView attaches the view below.
    View root = inflater.inflate(R.layout.view_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // The root itself serves as llContent, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup and is never reported as a missing id.
      LinearLayout llContent = (LinearLayout) rootView;

      // Order matters for the message: with the list present but rpb absent, the break leaves id
      // as R.id.rpb and that name is reported; with the list absent, rpb is never searched.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rpb;
      RefreshProgressBar rpb = rootView.findViewById(id);
      if (rpb == null) {
        break missingId;
      }

      // Both children were found; the root is already known to be a LinearLayout from the earlier
      // cast.
      return new ViewRefreshRecyclerBinding((LinearLayout) rootView, llContent, recyclerView, rpb);
    }
    // id holds the lookup that returned null, turned into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
