/*
 * Holds direct references to the views in the activity_settings layout, so the screen can reach
 * them without looking each one up again. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds the 24 views by id and passes them to the private constructor,
 * which stores them in final fields. An instance is never changed after it is built, so it always
 * points at the same view objects. A view that is missing stops bind with an exception, which
 * means a binding is never returned with a null field.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.reader.R;
import com.orange.reader.widget.check_box.SmoothCheckBox;
import com.orange.reader.widget.views.ATESeekBar;
import com.orange.reader.widget.views.ATESwitch;

/**
 * Every public field is final and set only once, in the constructor. To point at a different view
 * tree, call bind or inflate again and use the new instance.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final SmoothCheckBox checkboxFlowSys;

  @NonNull
  public final LinearLayout llConversion;

  @NonNull
  public final LinearLayout llScreenDirection;

  @NonNull
  public final LinearLayout llScreenTimeout;

  @NonNull
  public final LinearLayout llThreadNum;

  @NonNull
  public final ATESeekBar seekAutoNext;

  @NonNull
  public final ATESeekBar seekReadSpeed;

  @NonNull
  public final ATESwitch swClickPage;

  @NonNull
  public final ATESwitch swHideStatusBar;

  @NonNull
  public final ATESwitch swOnlyWifi;

  @NonNull
  public final ATESwitch swReadVolumePage;

  @NonNull
  public final ATESwitch swTime;

  @NonNull
  public final ATESwitch swVolumePage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutoNextPage;

  @NonNull
  public final TextView tvAutoNextTime;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvFlowSys;

  @NonNull
  public final TextView tvReadSpeed;

  @NonNull
  public final TextView tvScreenDirection;

  @NonNull
  public final TextView tvScreenTimeout;

  @NonNull
  public final TextView tvThreadNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null and of the expected type.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout actionBar,
      @NonNull SmoothCheckBox checkboxFlowSys, @NonNull LinearLayout llConversion,
      @NonNull LinearLayout llScreenDirection, @NonNull LinearLayout llScreenTimeout,
      @NonNull LinearLayout llThreadNum, @NonNull ATESeekBar seekAutoNext,
      @NonNull ATESeekBar seekReadSpeed, @NonNull ATESwitch swClickPage,
      @NonNull ATESwitch swHideStatusBar, @NonNull ATESwitch swOnlyWifi,
      @NonNull ATESwitch swReadVolumePage, @NonNull ATESwitch swTime,
      @NonNull ATESwitch swVolumePage, @NonNull Toolbar toolbar, @NonNull TextView tvAutoNextPage,
      @NonNull TextView tvAutoNextTime, @NonNull TextView tvClearCache,
      @NonNull TextView tvConversion, @NonNull TextView tvFlowSys, @NonNull TextView tvReadSpeed,
      @NonNull TextView tvScreenDirection, @NonNull TextView tvScreenTimeout,
      @NonNull TextView tvThreadNum) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.checkboxFlowSys = checkboxFlowSys;
    this.llConversion = llConversion;
    this.llScreenDirection = llScreenDirection;
    this.llScreenTimeout = llScreenTimeout;
    this.llThreadNum = llThreadNum;
    this.seekAutoNext = seekAutoNext;
    this.seekReadSpeed = seekReadSpeed;
    this.swClickPage = swClickPage;
    this.swHideStatusBar = swHideStatusBar;
    this.swOnlyWifi = swOnlyWifi;
    this.swReadVolumePage = swReadVolumePage;
    this.swTime = swTime;
    this.swVolumePage = swVolumePage;
    this.toolbar = toolbar;
    this.tvAutoNextPage = tvAutoNextPage;
    this.tvAutoNextTime = tvAutoNextTime;
    this.tvClearCache = tvClearCache;
    this.tvConversion = tvConversion;
    this.tvFlowSys = tvFlowSys;
    this.tvReadSpeed = tvReadSpeed;
    this.tvScreenDirection = tvScreenDirection;
    this.tvScreenTimeout = tvScreenTimeout;
    this.tvThreadNum = tvThreadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root. Any layout_*
   * attributes on the root element therefore have no effect until the view is added somewhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can resolve the root's layout params.
    // Attaching is always done by hand below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break it therefore names the view
    // that was not found.
    int id;
    // A break from this labeled block skips the return and lands on the error path below. Leaving
    // the block normally is only possible through the return.
    missingId: {
      id = R.id.action_bar;
      // findViewById searches rootView and all of its descendants. The cast throws
      // ClassCastException if a view with this id exists but has another type, which is a
      // different failure from a missing id.
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.checkbox_flow_sys;
      SmoothCheckBox checkboxFlowSys = (SmoothCheckBox) rootView.findViewById(id);
      if (checkboxFlowSys == null) {
        break missingId;
      }

      id = R.id.ll_conversion;
      LinearLayout llConversion = (LinearLayout) rootView.findViewById(id);
      if (llConversion == null) {
        break missingId;
      }

      id = R.id.ll_screen_direction;
      LinearLayout llScreenDirection = (LinearLayout) rootView.findViewById(id);
      if (llScreenDirection == null) {
        break missingId;
      }

      id = R.id.ll_screen_timeout;
      LinearLayout llScreenTimeout = (LinearLayout) rootView.findViewById(id);
      if (llScreenTimeout == null) {
        break missingId;
      }

      id = R.id.ll_thread_num;
      LinearLayout llThreadNum = (LinearLayout) rootView.findViewById(id);
      if (llThreadNum == null) {
        break missingId;
      }

      id = R.id.seek_auto_next;
      ATESeekBar seekAutoNext = (ATESeekBar) rootView.findViewById(id);
      if (seekAutoNext == null) {
        break missingId;
      }

      id = R.id.seek_read_speed;
      ATESeekBar seekReadSpeed = (ATESeekBar) rootView.findViewById(id);
      if (seekReadSpeed == null) {
        break missingId;
      }

      id = R.id.sw_click_page;
      ATESwitch swClickPage = (ATESwitch) rootView.findViewById(id);
      if (swClickPage == null) {
        break missingId;
      }

      id = R.id.sw_hide_status_bar;
      ATESwitch swHideStatusBar = (ATESwitch) rootView.findViewById(id);
      if (swHideStatusBar == null) {
        break missingId;
      }

      id = R.id.sw_only_wifi;
      ATESwitch swOnlyWifi = (ATESwitch) rootView.findViewById(id);
      if (swOnlyWifi == null) {
        break missingId;
      }

      id = R.id.sw_read_volume_page;
      ATESwitch swReadVolumePage = (ATESwitch) rootView.findViewById(id);
      if (swReadVolumePage == null) {
        break missingId;
      }

      id = R.id.sw_time;
      ATESwitch swTime = (ATESwitch) rootView.findViewById(id);
      if (swTime == null) {
        break missingId;
      }

      id = R.id.sw_volume_page;
      ATESwitch swVolumePage = (ATESwitch) rootView.findViewById(id);
      if (swVolumePage == null) {
        break missingId;
      }

      // The lookups run in field order and stop at the first failure. If both sw_time and
      // tv_thread_num were absent, only sw_time would be reported, because it is checked first.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auto_next_page;
      TextView tvAutoNextPage = (TextView) rootView.findViewById(id);
      if (tvAutoNextPage == null) {
        break missingId;
      }

      id = R.id.tv_auto_next_time;
      TextView tvAutoNextTime = (TextView) rootView.findViewById(id);
      if (tvAutoNextTime == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = (TextView) rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      TextView tvConversion = (TextView) rootView.findViewById(id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_flow_sys;
      TextView tvFlowSys = (TextView) rootView.findViewById(id);
      if (tvFlowSys == null) {
        break missingId;
      }

      id = R.id.tv_read_speed;
      TextView tvReadSpeed = (TextView) rootView.findViewById(id);
      if (tvReadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_screen_direction;
      TextView tvScreenDirection = (TextView) rootView.findViewById(id);
      if (tvScreenDirection == null) {
        break missingId;
      }

      id = R.id.tv_screen_timeout;
      TextView tvScreenTimeout = (TextView) rootView.findViewById(id);
      if (tvScreenTimeout == null) {
        break missingId;
      }

      id = R.id.tv_thread_num;
      TextView tvThreadNum = (TextView) rootView.findViewById(id);
      if (tvThreadNum == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. Casting the root throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, actionBar, checkboxFlowSys,
          llConversion, llScreenDirection, llScreenTimeout, llThreadNum, seekAutoNext, seekReadSpeed,
          swClickPage, swHideStatusBar, swOnlyWifi, swReadVolumePage, swTime, swVolumePage, toolbar,
          tvAutoNextPage, tvAutoNextTime, tvClearCache, tvConversion, tvFlowSys, tvReadSpeed,
          tvScreenDirection, tvScreenTimeout, tvThreadNum);
    }
    // getResources().getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry. For example, a missing sw_volume_page produces a name ending in
    // id/sw_volume_page.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partly filled binding, is what lets every field be
    // marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
