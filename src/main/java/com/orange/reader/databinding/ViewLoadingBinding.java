/*
 * Wraps the view_loading layout: a RelativeLayout root holding a ProgressBar with id loadding_pb.
 * Callers either use an inflate overload, which creates the tree and then calls bind, or call bind
 * on a view they already hold. bind resolves the bar and returns the binding, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loaddingPb;

  /**
   * Private, so every instance passes through bind and both fields are non-null.
   */
  private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loaddingPb) {
    this.rootView = rootView;
    this.loaddingPb = loaddingPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.loadding_pb;
      ProgressBar loaddingPb = rootView.findViewById(id);
      if (loaddingPb == null) {
        break missingId;
      }

      // The bar was found; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ViewLoadingBinding((RelativeLayout) rootView, loaddingPb);
    }
    // Reached only through the break, so id still holds R.id.loadding_pb; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
