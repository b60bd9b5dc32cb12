/*
 * Exposes the six required views of the fragment_chapter_list layout under a RelativeLayout root.
 * Inflation through either inflate method ends in bind, which can also be called on a tree
 * inflated elsewhere. bind looks the views up by ID one after another and either builds the object
 * with all six or throws a NullPointerException naming the first ID it could not find. Each field
 * is assigned once in the private constructor and never changes.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.recycler.scroller.FastScrollRecyclerView;

public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivChapterBottom;

  @NonNull
  public final AppCompatImageView ivChapterTop;

  @NonNull
  public final LinearLayout llChapterBaseInfo;

  @NonNull
  public final FastScrollRecyclerView rvList;

  @NonNull
  public final TextView tvCurrentChapterInfo;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vShadow;

  /**
   * Reached only from bind; the argument order must match the field order used there.
   */
  private FragmentChapterListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivChapterBottom, @NonNull AppCompatImageView ivChapterTop,
      @NonNull LinearLayout llChapterBaseInfo, @NonNull FastScrollRecyclerView rvList,
      @NonNull TextView tvCurrentChapterInfo, @NonNull View vShadow) {
    this.rootView = rootView;
    this.ivChapterBottom = ivChapterBottom;
    this.ivChapterTop = ivChapterTop;
    this.llChapterBaseInfo = llChapterBaseInfo;
    this.rvList = rvList;
    this.tvCurrentChapterInfo = tvCurrentChapterInfo;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching during inflation, while still returning the layout's own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_chapter_bottom;
      AppCompatImageView ivChapterBottom = rootView.findViewById(id);
      if (ivChapterBottom == null) {
        break missingId;
      }

      id = R.id.iv_chapter_top;
      AppCompatImageView ivChapterTop = rootView.findViewById(id);
      if (ivChapterTop == null) {
        break missingId;
      }

      id = R.id.ll_chapter_base_info;
      LinearLayout llChapterBaseInfo = rootView.findViewById(id);
      if (llChapterBaseInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      FastScrollRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter_info;
      TextView tvCurrentChapterInfo = rootView.findViewById(id);
      if (tvCurrentChapterInfo == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      // The root itself is not looked up by ID, only cast, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentChapterListBinding((RelativeLayout) rootView, ivChapterBottom, ivChapterTop,
          llChapterBaseInfo, rvList, tvCurrentChapterInfo, vShadow);
    }
    // Resolves the ID to its full resource name for the message; the exception type is
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
