/*
 * Wraps the item_download layout in a typed holder for a delete icon and three text views. Either
 * inflate overload produces the view tree and hands it to bind. bind resolves the four views by ID
 * in a fixed order. If any is absent, construction stops with an exception naming that ID;
 * otherwise the holder is returned with a RelativeLayout root.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvDownloaded;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSum;

  private ItemDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull TextView tvDownloaded,
      @NonNull TextView tvName, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDownloaded = tvDownloaded;
    this.tvName = tvName;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits the parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so the returned view is the item root, not the
    // parent. The parent still supplies layout params, and a manual addView follows only on
    // request. That addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned right before each search, its value at a break is the ID that came
    // back null. The lookup order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_downloaded;
      TextView tvDownloaded = rootView.findViewById(id);
      if (tvDownloaded == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // Runs only when all four views exist; the root cast throws ClassCastException for anything
      // other than a RelativeLayout.
      return new ItemDownloadBinding((RelativeLayout) rootView, ivDelete, tvDownloaded, tvName,
          tvSum);
    }
    // Example: iv_delete and tv_downloaded are found but tv_name is not, so id holds R.id.tv_name
    // and the message ends with a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
