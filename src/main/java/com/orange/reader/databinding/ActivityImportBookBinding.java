/*
 * Wraps the activity_import_book layout in typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each of five children by ID
 * and builds the binding through the private constructor. All fields are final, so a binding is
 * either complete or never created: if any child is absent, bind throws instead of returning a
 * partly filled object. getRoot returns the LinearLayout root, which callers pass to
 * setContentView or add to a parent.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.SlideTitleViewPager;

public final class ActivityImportBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileSystemBtnAddBook;

  @NonNull
  public final TextView fileSystemBtnDelete;

  @NonNull
  public final CheckBox fileSystemCbSelectedAll;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SlideTitleViewPager slideTitleViewPager;

  private ActivityImportBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileSystemBtnAddBook, @NonNull TextView fileSystemBtnDelete,
      @NonNull CheckBox fileSystemCbSelectedAll, @NonNull RelativeLayout rlBottom,
      @NonNull SlideTitleViewPager slideTitleViewPager) {
    this.rootView = rootView;
    this.fileSystemBtnAddBook = fileSystemBtnAddBook;
    this.fileSystemBtnDelete = fileSystemBtnDelete;
    this.fileSystemCbSelectedAll = fileSystemCbSelectedAll;
    this.rlBottom = rlBottom;
    this.slideTitleViewPager = slideTitleViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets bind run on the detached root first. When
    // attachToParent is true the root is added below, which needs parent to be non-null or addView
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_import_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup break to one shared error path. id always holds
    // the ID tried last, so the message names the view that was not found. Lookups run in a fixed
    // order, so with two views absent only the first one checked is reported.
    missingId: {
      id = R.id.file_system_btn_add_book;
      TextView fileSystemBtnAddBook = rootView.findViewById(id);
      if (fileSystemBtnAddBook == null) {
        break missingId;
      }

      id = R.id.file_system_btn_delete;
      TextView fileSystemBtnDelete = rootView.findViewById(id);
      if (fileSystemBtnDelete == null) {
        break missingId;
      }

      id = R.id.file_system_cb_selected_all;
      CheckBox fileSystemCbSelectedAll = rootView.findViewById(id);
      if (fileSystemCbSelectedAll == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.slideTitleViewPager;
      SlideTitleViewPager slideTitleViewPager = rootView.findViewById(id);
      if (slideTitleViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityImportBookBinding((LinearLayout) rootView, fileSystemBtnAddBook,
          fileSystemBtnDelete, fileSystemCbSelectedAll, rlBottom, slideTitleViewPager);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
