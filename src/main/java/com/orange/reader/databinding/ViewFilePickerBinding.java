/*
 * Binds the view_file_picker layout: two RecyclerViews and an empty-state TextView under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind finds the three
 * ids in order and either throws for the first missing one or builds the binding.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ViewFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvPath;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so every instance comes from bind with all three children already confirmed non-null.
   */
  private ViewFilePickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFile,
      @NonNull RecyclerView rvPath, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvFile = rvFile;
    this.rvPath = rvPath;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the file picker's own root, not parent,
    // reaches bind. parent only supplies layout params, and it must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order rv_file, rv_path, tv_empty, so if both lists are absent, the
      // exception names rv_file.
      id = R.id.rv_file;
      RecyclerView rvFile = rootView.findViewById(id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.rv_path;
      RecyclerView rvPath = rootView.findViewById(id);
      if (rvPath == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All three children are found before the root is cast, so a root that is not a LinearLayout
      // throws ClassCastException only at this point.
      return new ViewFilePickerBinding((LinearLayout) rootView, rvFile, rvPath, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name through a NullPointerException instead of
    // returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
