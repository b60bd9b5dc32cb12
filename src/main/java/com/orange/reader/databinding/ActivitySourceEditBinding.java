/*
 * Holds direct references to the views in the activity_source_edit layout. inflate builds the
 * layout and passes its root to bind. bind finds six views by id and takes the seventh, llContent,
 * from the root itself, then builds the binding. The first id that cannot be found is reported in
 * the exception message. All fields are final, and every one of them is non-null once a binding
 * exists.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;
import com.orange.reader.widget.views.ATECheckBox;

public final class ActivitySourceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final ATECheckBox cbIsAudio;

  @NonNull
  public final ATECheckBox cbIsEnable;

  /**
   * Always the same object as getRoot(), because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditFind;

  private ActivitySourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull ATECheckBox cbIsAudio,
      @NonNull ATECheckBox cbIsEnable, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvEditFind) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cbIsAudio = cbIsAudio;
    this.cbIsEnable = cbIsEnable;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEditFind = tvEditFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_source_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceEditBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss. For example, if both cb_is_audio and tv_edit_find were
    // absent, only cb_is_audio would be named, because it is checked earlier.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cb_is_audio;
      ATECheckBox cbIsAudio = (ATECheckBox) rootView.findViewById(id);
      if (cbIsAudio == null) {
        break missingId;
      }

      id = R.id.cb_is_enable;
      ATECheckBox cbIsEnable = (ATECheckBox) rootView.findViewById(id);
      if (cbIsEnable == null) {
        break missingId;
      }

      // This takes the root directly, so it needs no null check and does not update id. A wrong
      // root type throws ClassCastException here, before recycler_view is looked up.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_find;
      TextView tvEditFind = (TextView) rootView.findViewById(id);
      if (tvEditFind == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContent, so both fields refer to
      // one view.
      return new ActivitySourceEditBinding((LinearLayout) rootView, actionBar, cbIsAudio, cbIsEnable,
          llContent, recyclerView, toolbar, tvEditFind);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
