/*
 * Holds direct references to the views in the activity_source_debug layout. inflate builds the
 * layout and passes its root to bind. bind finds the five views by id and builds the binding, or
 * throws an exception that names the first id it could not find. The fields are final, so a
 * binding always refers to the one view tree it was built from.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;
import com.orange.reader.widget.RotateLoading;

public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final RotateLoading loading;

  @NonNull
  public final RecyclerView lvLog;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private ActivitySourceDebugBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull RotateLoading loading,
      @NonNull RecyclerView lvLog, @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loading = loading;
    this.lvLog = lvLog;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching happens separately,
    // so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_source_debug, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceDebugBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the first missing
    // view.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.loading;
      RotateLoading loading = (RotateLoading) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lv_log;
      RecyclerView lvLog = (RecyclerView) rootView.findViewById(id);
      if (lvLog == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake_case ids around it. Any rename has to match the
      // layout exactly.
      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySourceDebugBinding((LinearLayout) rootView, actionBar, loading, lvLog,
          searchView, toolbar);
    }
    // For example, if lv_log is absent, the message ends with id/lv_log and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
