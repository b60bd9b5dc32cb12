/*
 * Wraps the activity_book_detail layout and holds references to its back and web icons, a
 * CoverImageView, an origin row, a ScrollTextView and eight text views. The inflate methods build
 * the view tree and pass its root to bind. bind resolves all thirteen children by id and builds
 * the object only when every one exists. The first absent id ends the search and is reported in a
 * NullPointerException. The references never change after construction, and the root is reached
 * through getRoot.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.CoverImageView;
import com.orange.reader.widget.ScrollTextView;

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * findViewById's result is cast to the declared type on assignment, so the view with id iv_cover
   * must be a CoverImageView or bind throws ClassCastException.
   */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final LinearLayout llChangeOrigin;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvError;

  /**
   * Same rule as ivCover: the view with id tv_intro must be a ScrollTextView.
   */
  @NonNull
  public final ScrollTextView tvIntro;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShelf;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private ActivityBookDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CoverImageView ivCover, @NonNull ImageView ivWeb,
      @NonNull LinearLayout llChangeOrigin, @NonNull TextView tvAuthor,
      @NonNull TextView tvChapter, @NonNull TextView tvError, @NonNull ScrollTextView tvIntro,
      @NonNull TextView tvLoading, @NonNull TextView tvName, @NonNull TextView tvOrigin,
      @NonNull TextView tvRead, @NonNull TextView tvShelf) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivWeb = ivWeb;
    this.llChangeOrigin = llChangeOrigin;
    this.tvAuthor = tvAuthor;
    this.tvChapter = tvChapter;
    this.tvError = tvError;
    this.tvIntro = tvIntro;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvRead = tvRead;
    this.tvShelf = tvShelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a true attachToParent with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error below reports.
    int id;
    // The thirteen lookups run in the order of the fields; if tv_error and tv_shelf are both
    // absent, the search stops at tv_error, the seventh lookup, and only that id is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_web;
      ImageView ivWeb = rootView.findViewById(id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.ll_change_origin;
      LinearLayout llChangeOrigin = rootView.findViewById(id);
      if (llChangeOrigin == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      ScrollTextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      TextView tvShelf = rootView.findViewById(id);
      if (tvShelf == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBookDetailBinding((LinearLayout) rootView, ivBack, ivCover, ivWeb,
          llChangeOrigin, tvAuthor, tvChapter, tvError, tvIntro, tvLoading, tvName, tvOrigin, tvRead,
          tvShelf);
    }
    // Resolves the failed id to its resource name, so the exception text identifies the view by
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
