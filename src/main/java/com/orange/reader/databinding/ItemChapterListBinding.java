/*
 * Wraps the item_chapter_list layout in a typed holder, with flContent, llName and tvName. inflate
 * creates the tree and calls bind. bind takes flContent straight from the root and finds the other
 * two views by ID, throwing on the first that is absent.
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

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  private ItemChapterListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContent,
      @NonNull LinearLayout llName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llName = llName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root. If attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root becomes flContent before any ID is set. Every break comes after a lookup assigns
      // id, so id is always set when the message is built. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout fl_content = (LinearLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Passes the same root object twice, as rootView and as flContent.
      return new ItemChapterListBinding((LinearLayout) rootView, fl_content, llName, tvName);
    }
    // Example: ll_name is present but tv_name is not, so id holds R.id.tv_name and the message
    // ends with package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
