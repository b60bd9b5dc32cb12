/*
 * Holds direct references to the views in the activity_update layout. inflate builds the layout
 * and passes its root to bind. bind looks up six views by id, uses the root itself as llContent,
 * and passes all of them to the private constructor. It throws an exception naming the first
 * missing id, so a binding exists only with every field set. The fields are final and stay tied to
 * that one view tree.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;
import com.orange.reader.widget.views.ATEStrokeTextView;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  /**
   * Always the same object as getRoot(), because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final ATEStrokeTextView tvInstallUpdate;

  @NonNull
  public final TextView tvMarkdown;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDownload,
      @NonNull ProgressBar pbDownload, @NonNull Toolbar toolbar,
      @NonNull TextView tvDownloadProgress, @NonNull ATEStrokeTextView tvInstallUpdate,
      @NonNull TextView tvMarkdown) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llContent = llContent;
    this.llDownload = llDownload;
    this.pbDownload = pbDownload;
    this.toolbar = toolbar;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvInstallUpdate = tvInstallUpdate;
    this.tvMarkdown = tvMarkdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // This takes the root directly, without findViewById, so it has no null check and leaves id
      // unchanged. A wrong root type throws ClassCastException here, before ll_download is looked
      // up.
      LinearLayout llContent = (LinearLayout) rootView;

      // The lookups stop at the first miss. For example, if both pb_download and tv_markdown were
      // absent, only pb_download would be named.
      id = R.id.ll_download;
      LinearLayout llDownload = (LinearLayout) rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = (ProgressBar) rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = (TextView) rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_install_update;
      // If the view with this id is a plain TextView rather than an ATEStrokeTextView, the cast
      // throws ClassCastException instead of producing the missing-id error.
      ATEStrokeTextView tvInstallUpdate = (ATEStrokeTextView) rootView.findViewById(id);
      if (tvInstallUpdate == null) {
        break missingId;
      }

      id = R.id.tv_markdown;
      TextView tvMarkdown = (TextView) rootView.findViewById(id);
      if (tvMarkdown == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContent, so the two fields refer
      // to one view.
      return new ActivityUpdateBinding((LinearLayout) rootView, actionBar, llContent, llDownload,
          pbDownload, toolbar, tvDownloadProgress, tvInstallUpdate, tvMarkdown);
    }
    // getResourceName turns the numeric id into the form package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
