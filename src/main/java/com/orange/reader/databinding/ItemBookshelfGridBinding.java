/*
 * Wraps the item_bookshelf_grid layout in a typed holder. The inflate overloads build the view
 * tree and pass its root to bind. bind resolves six required views by ID and keeps them in final
 * fields, so callers reach them without repeated tree searches. The first view that cannot be
 * found aborts construction with an exception that names its ID.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.BadgeView;
import com.orange.reader.widget.CoverImageView;
import com.orange.reader.widget.RotateLoading;

public final class ItemBookshelfGridBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; bind casts it to ConstraintLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vwSelect;

  private ItemBookshelfGridBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView bvUnread,
      @NonNull ImageView ivAdd, @NonNull CoverImageView ivCover, @NonNull RotateLoading rlLoading,
      @NonNull TextView tvName, @NonNull View vwSelect) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.rlLoading = rlLoading;
    this.tvName = tvName;
    this.vwSelect = vwSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given. The parent still supplies layout
    // params, and attaching separately below lets bind receive the item root rather than the
    // parent, which inflate returns when it attaches. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. The lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.bv_unread;
      BadgeView bvUnread = rootView.findViewById(id);
      if (bvUnread == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vw_select;
      View vwSelect = rootView.findViewById(id);
      if (vwSelect == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBookshelfGridBinding((ConstraintLayout) rootView, bvUnread, ivAdd, ivCover,
          rlLoading, tvName, vwSelect);
    }
    // Example: bv_unread is found but iv_add is not, so id still holds R.id.iv_add.
    // getResourceName turns it into a name of the form package:id/iv_add for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
