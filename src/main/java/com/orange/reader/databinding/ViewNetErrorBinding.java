/*
 * Wraps the view_net_error layout, whose RelativeLayout root doubles as the rlEmptyView field and
 * contains a TextView with id tvEmptyView. inflate builds the tree and passes it to bind, which
 * casts the root, looks up the text view and throws a NullPointerException naming the id when it
 * is missing.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ViewNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Private, so instances come only from bind; rootView and rlEmptyView are the same object.
   */
  private ViewNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEmptyView, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.rlEmptyView = rlEmptyView;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent
    // because addView does the attaching.
    View root = inflater.inflate(R.layout.view_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // rlEmptyView is the root itself rather than a found child, so it has no missing-id case; a
      // root of another type throws ClassCastException here, before any lookup.
      RelativeLayout rlEmptyView = (RelativeLayout) rootView;

      id = R.id.tvEmptyView;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      return new ViewNetErrorBinding((RelativeLayout) rootView, rlEmptyView, tvEmptyView);
    }
    // Only reachable through the break, when id is R.id.tvEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
