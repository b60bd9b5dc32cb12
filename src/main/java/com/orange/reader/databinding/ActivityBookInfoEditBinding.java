/*
 * Gives typed access to the views of R.layout.activity_book_info_edit so callers skip repeated
 * lookups. Both inflate methods build the view tree from that layout and pass it to bind. bind
 * finds each required child by ID in a fixed order. At the first one it cannot find, it throws a
 * NullPointerException naming that ID. Every public field is final and set once in the private
 * constructor, so one binding always refers to a single, fully resolved tree.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;
import com.orange.reader.widget.CoverImageView;
import com.orange.reader.widget.views.ATEEditText;
import com.orange.reader.widget.views.ATEStrokeTextView;
import com.orange.reader.widget.views.ATETextInputLayout;

public final class ActivityBookInfoEditBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot. bind casts the passed view to
   * LinearLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ATEEditText tieBookAuthor;

  @NonNull
  public final ATEEditText tieBookJj;

  @NonNull
  public final ATEEditText tieBookName;

  @NonNull
  public final ATEEditText tieCoverUrl;

  @NonNull
  public final ATETextInputLayout tilBookAuthor;

  @NonNull
  public final ATETextInputLayout tilBookJj;

  @NonNull
  public final ATETextInputLayout tilBookName;

  @NonNull
  public final ATETextInputLayout tilCoverUrl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ATEStrokeTextView tvChangeCover;

  @NonNull
  public final ATEStrokeTextView tvRefreshCover;

  @NonNull
  public final ATEStrokeTextView tvSelectCover;

  private ActivityBookInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull CoverImageView ivCover,
      @NonNull ATEEditText tieBookAuthor, @NonNull ATEEditText tieBookJj,
      @NonNull ATEEditText tieBookName, @NonNull ATEEditText tieCoverUrl,
      @NonNull ATETextInputLayout tilBookAuthor, @NonNull ATETextInputLayout tilBookJj,
      @NonNull ATETextInputLayout tilBookName, @NonNull ATETextInputLayout tilCoverUrl,
      @NonNull Toolbar toolbar, @NonNull ATEStrokeTextView tvChangeCover,
      @NonNull ATEStrokeTextView tvRefreshCover, @NonNull ATEStrokeTextView tvSelectCover) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivCover = ivCover;
    this.tieBookAuthor = tieBookAuthor;
    this.tieBookJj = tieBookJj;
    this.tieBookName = tieBookName;
    this.tieCoverUrl = tieCoverUrl;
    this.tilBookAuthor = tilBookAuthor;
    this.tilBookJj = tilBookJj;
    this.tilBookName = tilBookName;
    this.tilCoverUrl = tilCoverUrl;
    this.toolbar = toolbar;
    this.tvChangeCover = tvChangeCover;
    this.tvRefreshCover = tvRefreshCover;
    this.tvSelectCover = tvSelectCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not added to
   * anything.
   */
  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, and the root is added by hand when requested.
   * This way bind receives the layout's own root, not the parent that inflate returns when it
   * attaches. When attachToParent is true, parent must be non-null because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment still lets the parent's layout params be applied
    // to the inflated root.
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, whether it was inflated here or elsewhere.
   * findViewById searches the given view and its descendants.
   */
  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID being searched survives a break and can be
    // reported after the block.
    int id;
    // Each step assigns id before searching, so a break leaves id on the exact view that was
    // absent. For example, if action_bar exists but iv_cover does not, the exception names
    // iv_cover and no later lookups run.
    missingId: {
      id = R.id.action_bar;
      // A view found under the right ID but of another class makes this cast throw
      // ClassCastException rather than the missing-view error.
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = (CoverImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tie_book_author;
      ATEEditText tieBookAuthor = (ATEEditText) rootView.findViewById(id);
      if (tieBookAuthor == null) {
        break missingId;
      }

      id = R.id.tie_book_jj;
      ATEEditText tieBookJj = (ATEEditText) rootView.findViewById(id);
      if (tieBookJj == null) {
        break missingId;
      }

      id = R.id.tie_book_name;
      ATEEditText tieBookName = (ATEEditText) rootView.findViewById(id);
      if (tieBookName == null) {
        break missingId;
      }

      id = R.id.tie_cover_url;
      ATEEditText tieCoverUrl = (ATEEditText) rootView.findViewById(id);
      if (tieCoverUrl == null) {
        break missingId;
      }

      id = R.id.til_book_author;
      ATETextInputLayout tilBookAuthor = (ATETextInputLayout) rootView.findViewById(id);
      if (tilBookAuthor == null) {
        break missingId;
      }

      id = R.id.til_book_jj;
      ATETextInputLayout tilBookJj = (ATETextInputLayout) rootView.findViewById(id);
      if (tilBookJj == null) {
        break missingId;
      }

      id = R.id.til_book_name;
      ATETextInputLayout tilBookName = (ATETextInputLayout) rootView.findViewById(id);
      if (tilBookName == null) {
        break missingId;
      }

      id = R.id.til_cover_url;
      ATETextInputLayout tilCoverUrl = (ATETextInputLayout) rootView.findViewById(id);
      if (tilCoverUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      ATEStrokeTextView tvChangeCover = (ATEStrokeTextView) rootView.findViewById(id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_refresh_cover;
      ATEStrokeTextView tvRefreshCover = (ATEStrokeTextView) rootView.findViewById(id);
      if (tvRefreshCover == null) {
        break missingId;
      }

      id = R.id.tv_select_cover;
      ATEStrokeTextView tvSelectCover = (ATEStrokeTextView) rootView.findViewById(id);
      if (tvSelectCover == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ActivityBookInfoEditBinding((LinearLayout) rootView, actionBar, ivCover,
          tieBookAuthor, tieBookJj, tieBookName, tieCoverUrl, tilBookAuthor, tilBookJj, tilBookName,
          tilCoverUrl, toolbar, tvChangeCover, tvRefreshCover, tvSelectCover);
    }
    // Reached only after a break. The numeric ID is turned into its package:type/entry resource
    // name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
