/*
 * Binds the dialog_change_source layout: a LinearLayout root, reused as llContent, holding a title
 * TextView, an AppCompatImageButton ibtStop, the llSearchHint container, a RefreshRecyclerView and
 * an AppCompat SearchView. Both inflate overloads end in bind. bind finds the five children by ID
 * in field order, stops at the first missing one to report its resource name, and builds the
 * binding only after all five are found.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.recycler.refresh.RefreshRecyclerView;

public final class DialogChangeSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atvTitle;

  @NonNull
  public final AppCompatImageButton ibtStop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearchHint;

  @NonNull
  public final RefreshRecyclerView rfRvChangeSource;

  /**
   * This is androidx.appcompat's SearchView, not android.widget.SearchView, so code using this
   * field must use the AppCompat API.
   */
  @NonNull
  public final SearchView searchView;

  private DialogChangeSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView atvTitle,
      @NonNull AppCompatImageButton ibtStop, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSearchHint, @NonNull RefreshRecyclerView rfRvChangeSource,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.atvTitle = atvTitle;
    this.ibtStop = ibtStop;
    this.llContent = llContent;
    this.llSearchHint = llSearchHint;
    this.rfRvChangeSource = rfRvChangeSource;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate the parent is null, so the root's own layout_* attributes get
    // no parent params until it is added somewhere.
    View root = inflater.inflate(R.layout.dialog_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSourceBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.atv_title;
      TextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.ibt_stop;
      AppCompatImageButton ibtStop = rootView.findViewById(id);
      if (ibtStop == null) {
        break missingId;
      }

      // The root doubles as llContent. No lookup means no break, so the missing-view path can
      // never name this field.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_search_hint;
      LinearLayout llSearchHint = rootView.findViewById(id);
      if (llSearchHint == null) {
        break missingId;
      }

      id = R.id.rf_rv_change_source;
      RefreshRecyclerView rfRvChangeSource = rootView.findViewById(id);
      if (rfRvChangeSource == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The constructor arguments follow the field order: root, atvTitle, ibtStop, llContent,
      // llSearchHint, rfRvChangeSource, searchView. Swapping two arguments of the same type, such
      // as the two LinearLayouts, would compile and still bind the wrong views.
      return new DialogChangeSourceBinding((LinearLayout) rootView, atvTitle, ibtStop, llContent,
          llSearchHint, rfRvChangeSource, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
