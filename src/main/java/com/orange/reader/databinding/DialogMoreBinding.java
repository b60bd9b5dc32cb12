/*
 * Gives typed access to the two text views of the dialog_more layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout and pass the root to bind, which finds
 * each child by id and either builds the binding or throws an error naming the first missing id.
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

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddNative;

  @NonNull
  public final TextView tvDownloadAll;

  private DialogMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddNative,
      @NonNull TextView tvDownloadAll) {
    this.rootView = rootView;
    this.tvAddNative = tvAddNative;
    this.tvDownloadAll = tvDownloadAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done afterwards, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_add_native;
      TextView tvAddNative = rootView.findViewById(id);
      if (tvAddNative == null) {
        break missingId;
      }

      id = R.id.tv_download_all;
      TextView tvDownloadAll = rootView.findViewById(id);
      if (tvDownloadAll == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other type raises
      // ClassCastException here even though both children were found.
      return new DialogMoreBinding((RelativeLayout) rootView, tvAddNative, tvDownloadAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
