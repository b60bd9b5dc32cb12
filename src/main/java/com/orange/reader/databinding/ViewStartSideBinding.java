/*
 * Wraps the view_start_side layout: a FrameLayout root holding eleven LinearLayouts, from
 * action_about through action_shuyuan plus navigation_view, and one ImageView, iv_theme_day_night.
 * Callers use an inflate overload, which builds the tree and then calls bind, or call bind on a
 * view they already hold. bind performs twelve lookups in a fixed order and stops at the first one
 * that returns null. Only when all twelve exist does it cast the root and build the binding, so
 * every public field of an instance is non-null.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ViewStartSideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionAbout;

  @NonNull
  public final LinearLayout actionBackupAndRecover;

  @NonNull
  public final LinearLayout actionDownload;

  @NonNull
  public final LinearLayout actionFeedback;

  @NonNull
  public final LinearLayout actionPurification;

  @NonNull
  public final LinearLayout actionQq;

  @NonNull
  public final LinearLayout actionRestore;

  @NonNull
  public final LinearLayout actionSetting;

  @NonNull
  public final LinearLayout actionShare;

  @NonNull
  public final LinearLayout actionShuyuan;

  @NonNull
  public final ImageView ivThemeDayNight;

  @NonNull
  public final LinearLayout navigationView;

  /**
   * Private, so the only way to get an instance is bind, after all twelve lookups have succeeded.
   */
  private ViewStartSideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionAbout,
      @NonNull LinearLayout actionBackupAndRecover, @NonNull LinearLayout actionDownload,
      @NonNull LinearLayout actionFeedback, @NonNull LinearLayout actionPurification,
      @NonNull LinearLayout actionQq, @NonNull LinearLayout actionRestore,
      @NonNull LinearLayout actionSetting, @NonNull LinearLayout actionShare,
      @NonNull LinearLayout actionShuyuan, @NonNull ImageView ivThemeDayNight,
      @NonNull LinearLayout navigationView) {
    this.rootView = rootView;
    this.actionAbout = actionAbout;
    this.actionBackupAndRecover = actionBackupAndRecover;
    this.actionDownload = actionDownload;
    this.actionFeedback = actionFeedback;
    this.actionPurification = actionPurification;
    this.actionQq = actionQq;
    this.actionRestore = actionRestore;
    this.actionSetting = actionSetting;
    this.actionShare = actionShare;
    this.actionShuyuan = actionShuyuan;
    this.ivThemeDayNight = ivThemeDayNight;
    this.navigationView = navigationView;
  }

  /**
   * Returns the concrete FrameLayout, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStartSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_start_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartSideBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // Lookups run in this fixed order and each one overwrites id first; if action_about through
      // action_feedback are found but action_purification is not, the break leaves id as
      // R.id.action_purification, that name is reported and the later seven are never searched.
      id = R.id.action_about;
      LinearLayout actionAbout = rootView.findViewById(id);
      if (actionAbout == null) {
        break missingId;
      }

      id = R.id.action_backup_and_recover;
      LinearLayout actionBackupAndRecover = rootView.findViewById(id);
      if (actionBackupAndRecover == null) {
        break missingId;
      }

      id = R.id.action_download;
      LinearLayout actionDownload = rootView.findViewById(id);
      if (actionDownload == null) {
        break missingId;
      }

      id = R.id.action_feedback;
      LinearLayout actionFeedback = rootView.findViewById(id);
      if (actionFeedback == null) {
        break missingId;
      }

      id = R.id.action_purification;
      LinearLayout actionPurification = rootView.findViewById(id);
      if (actionPurification == null) {
        break missingId;
      }

      id = R.id.action_qq;
      LinearLayout actionQq = rootView.findViewById(id);
      if (actionQq == null) {
        break missingId;
      }

      id = R.id.action_restore;
      LinearLayout actionRestore = rootView.findViewById(id);
      if (actionRestore == null) {
        break missingId;
      }

      id = R.id.action_setting;
      LinearLayout actionSetting = rootView.findViewById(id);
      if (actionSetting == null) {
        break missingId;
      }

      id = R.id.action_share;
      LinearLayout actionShare = rootView.findViewById(id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.action_shuyuan;
      LinearLayout actionShuyuan = rootView.findViewById(id);
      if (actionShuyuan == null) {
        break missingId;
      }

      id = R.id.iv_theme_day_night;
      // This one is typed as ImageView rather than LinearLayout; findViewById casts on assignment,
      // so a view with this id of another type throws ClassCastException instead of being reported
      // as missing.
      ImageView ivThemeDayNight = rootView.findViewById(id);
      if (ivThemeDayNight == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // navigation_view is found like any child, so it is only one field among the twelve and not
      // the root; the root stays the FrameLayout cast below.
      LinearLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even after
      // every child lookup has succeeded.
      return new ViewStartSideBinding((FrameLayout) rootView, actionAbout, actionBackupAndRecover,
          actionDownload, actionFeedback, actionPurification, actionQq, actionRestore,
          actionSetting, actionShare, actionShuyuan, ivThemeDayNight, navigationView);
    }
    // Reached only by a break, so id names the first lookup in the order above that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
