/*
 * Wraps the item_bookshelf_list layout in a typed holder. inflate builds the tree without
 * attaching it during inflation and hands the root to bind. bind checks ten views by ID in a fixed
 * order and throws on the first one absent. flContent is never looked up: bind stores the root
 * LinearLayout itself there, so flContent and getRoot return the same object. Every reference is
 * final once the binding is built.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.BadgeView;
import com.orange.reader.widget.CoverImageView;
import com.orange.reader.widget.RotateLoading;

public final class ItemBookshelfListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  /**
   * Same instance as rootView, because bind assigns the cast root here instead of searching by ID,
   * so no missing-ID check ever applies to it.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final FrameLayout flHasNew;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginNum;

  private ItemBookshelfListBinding(@NonNull LinearLayout rootView, @NonNull BadgeView bvUnread,
      @NonNull LinearLayout flContent, @NonNull FrameLayout flHasNew, @NonNull ImageView ivAdd,
      @NonNull CoverImageView ivCover, @NonNull LinearLayout llAbout,
      @NonNull RotateLoading rlLoading, @NonNull TextView tvAuthor, @NonNull TextView tvLasted,
      @NonNull TextView tvName, @NonNull TextView tvOriginNum) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.flContent = flContent;
    this.flHasNew = flHasNew;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.llAbout = llAbout;
    this.rlLoading = rlLoading;
    this.tvAuthor = tvAuthor;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
    this.tvOriginNum = tvOriginNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the returned view is the item root that bind needs
    // rather than the parent. Attaching afterwards, only on request, still lets the parent supply
    // layout params. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfListBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the wanted ID, so at a break it holds exactly the ID that
    // failed. The code after the block turns that ID into the exception message.
    missingId: {
      id = R.id.bv_unread;
      BadgeView bvUnread = rootView.findViewById(id);
      if (bvUnread == null) {
        break missingId;
      }

      // The root is cast here rather than found by ID; a root that is not a LinearLayout throws
      // ClassCastException at this point, before the remaining lookups, and no ID message is
      // built.
      LinearLayout flContent = (LinearLayout) rootView;

      id = R.id.fl_has_new;
      FrameLayout flHasNew = rootView.findViewById(id);
      if (flHasNew == null) {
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

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView tvLasted = rootView.findViewById(id);
      if (tvLasted == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_num;
      TextView tvOriginNum = rootView.findViewById(id);
      if (tvOriginNum == null) {
        break missingId;
      }

      // Runs only after all ten lookups found a view; rootView and flContent are passed as the
      // same object.
      return new ItemBookshelfListBinding((LinearLayout) rootView, bvUnread, flContent, flHasNew,
          ivAdd, ivCover, llAbout, rlLoading, tvAuthor, tvLasted, tvName, tvOriginNum);
    }
    // Example: every view through tv_name exists but tv_origin_num does not, so id holds
    // R.id.tv_origin_num and the message ends with a name of the form package:id/tv_origin_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
