/*
 * Binds the dialog_bookmark layout. Its LinearLayout root is exposed twice, as getRoot() and as
 * llContent, alongside an inner llEdit container, an ATEEditText tieContent, a tvChapterName
 * TextView and the TextViews tvDel, tvOk and tvSave. inflate builds the tree and calls bind. bind
 * takes llContent from the root itself, searches only the other six views by ID, and throws at the
 * first one it cannot find.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.views.ATEEditText;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it by cast, not by ID lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ATEEditText tieContent;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSave;

  private DialogBookmarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEdit, @NonNull ATEEditText tieContent,
      @NonNull TextView tvChapterName, @NonNull TextView tvDel, @NonNull TextView tvOk,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.tieContent = tieContent;
    this.tvChapterName = tvChapterName;
    this.tvDel = tvDel;
    this.tvOk = tvOk;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root itself serves as llContent, so no ID is checked and no error can name it. id is
      // first set by the next lookup.
      LinearLayout llContent = (LinearLayout) rootView;

      // The lookup IDs mix styles (llEdit and tvChapterName next to tie_content and tv_del), and
      // each must match the layout's android:id exactly.
      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tie_content;
      ATEEditText tieContent = rootView.findViewById(id);
      if (tieContent == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root goes into two slots, the root field and llContent, so both fields refer to the
      // same LinearLayout.
      return new DialogBookmarkBinding((LinearLayout) rootView, llContent, llEdit, tieContent,
          tvChapterName, tvDel, tvOk, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
