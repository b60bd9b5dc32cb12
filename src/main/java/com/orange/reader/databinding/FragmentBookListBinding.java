/*
 * Holds typed references to the views of the fragment_book_list layout, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout with one of the
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind checks eleven views by ID in a fixed order and builds the object only when every one is
 * found. The private constructor just stores them, so each field is set once and is never null
 * after construction.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class FragmentBookListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the concrete LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecyclerView localBookRvContent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * arguments without checking them.
   */
  private FragmentBookListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull ImageView ivMore,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSelectAll,
      @NonNull RecyclerView localBookRvContent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSelectCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivSelectAll = ivSelectAll;
    this.localBookRvContent = localBookRvContent;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvSelectCount = tvSelectCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // A break jumps past the return to the error path, so reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.local_book_rv_content;
      RecyclerView localBookRvContent = rootView.findViewById(id);
      if (localBookRvContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout, even
      // when every child was found.
      return new FragmentBookListBinding((LinearLayout) rootView, actionBar, ivBack, ivDel, ivMore,
          ivSearch, ivSelectAll, localBookRvContent, refreshLayout, rlTitle, tvSelectCount,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, so
    // the message tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
