/*
 * Binds pop_media_player, a FrameLayout root with a FloatingActionButton, five ImageViews, a
 * RoundedImageView, an ATESeekBar, two TextViews and a plain View. inflate builds the tree and
 * passes it to bind. bind resolves all eleven children in a fixed order and fails on the first one
 * missing, and the binding then exposes them as public final fields.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orange.reader.R;
import com.orange.reader.widget.views.ATESeekBar;

public final class PopMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlayStop;

  @NonNull
  public final ImageView ivChapter;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivSkipNext;

  @NonNull
  public final ImageView ivSkipPrevious;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final ATESeekBar playerProgress;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvDurTime;

  @NonNull
  public final View vwBg;

  private PopMediaPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabPlayStop, @NonNull ImageView ivChapter,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivCoverBg,
      @NonNull ImageView ivSkipNext, @NonNull ImageView ivSkipPrevious, @NonNull ImageView ivTimer,
      @NonNull ATESeekBar playerProgress, @NonNull TextView tvAllTime,
      @NonNull TextView tvDurTime, @NonNull View vwBg) {
    this.rootView = rootView;
    this.fabPlayStop = fabPlayStop;
    this.ivChapter = ivChapter;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivSkipNext = ivSkipNext;
    this.ivSkipPrevious = ivSkipPrevious;
    this.ivTimer = ivTimer;
    this.playerProgress = playerProgress;
    this.tvAllTime = tvAllTime;
    this.tvDurTime = tvDurTime;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens in the check
    // below, so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.pop_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMediaPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order fab_play_stop through vw_bg, and id is set before each one, so
    // a break leaves id at the first absent view. If only iv_timer were missing, the six lookups
    // before it succeed, the exception names iv_timer, and the four after it never run.
    missingId: {
      id = R.id.fab_play_stop;
      FloatingActionButton fabPlayStop = rootView.findViewById(id);
      if (fabPlayStop == null) {
        break missingId;
      }

      id = R.id.iv_chapter;
      ImageView ivChapter = rootView.findViewById(id);
      if (ivChapter == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // Assignment casts the found view to RoundedImageView. A view with this id but another type
      // throws ClassCastException instead of reaching the missing-id path.
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = rootView.findViewById(id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_skip_next;
      ImageView ivSkipNext = rootView.findViewById(id);
      if (ivSkipNext == null) {
        break missingId;
      }

      id = R.id.iv_skip_previous;
      ImageView ivSkipPrevious = rootView.findViewById(id);
      if (ivSkipPrevious == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = rootView.findViewById(id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.player_progress;
      ATESeekBar playerProgress = rootView.findViewById(id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_dur_time;
      TextView tvDurTime = rootView.findViewById(id);
      if (tvDurTime == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      // vwBg is typed as plain View, so any view with id vw_bg satisfies the lookup with no type
      // constraint.
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      return new PopMediaPlayerBinding((FrameLayout) rootView, fabPlayStop, ivChapter, ivCover,
          ivCoverBg, ivSkipNext, ivSkipPrevious, ivTimer, playerProgress, tvAllTime, tvDurTime,
          vwBg);
    }
    // getResourceName converts the failing numeric id into its resource name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
