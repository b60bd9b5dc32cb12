/*
 * Collects the views of the pop_more_setting layout into one object so callers can reach each
 * control through a typed field instead of looking it up by id again. An inflate method builds the
 * view tree and passes it to bind, or a caller hands bind a tree it already has. bind looks up
 * thirty views under the root in a fixed order and either builds the binding with all of them or
 * throws, naming the first missing id. After construction nothing changes: every field is final
 * and set once.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.views.ATESwitch;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that was found under the root.
 */
public final class PopMoreSettingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the top of
   * the tree typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields match the local types in bind, so if the layout changes one of these
   * ids to another view class, bind fails with a ClassCastException rather than storing a view of
   * the wrong type.
   */
  @NonNull
  public final LinearLayout llClickAllNext;

  @NonNull
  public final LinearLayout llHideNavigationBar;

  @NonNull
  public final LinearLayout llHideStatusBar;

  @NonNull
  public final LinearLayout llImmersionStatusBar;

  @NonNull
  public final LinearLayout llJFConvert;

  @NonNull
  public final LinearLayout llNavigationBarColor;

  @NonNull
  public final LinearLayout llReadAloudKey;

  @NonNull
  public final LinearLayout llScreenDirection;

  @NonNull
  public final LinearLayout llScreenTimeOut;

  @NonNull
  public final LinearLayout llSelectText;

  @NonNull
  public final LinearLayout llShowTimeBattery;

  @NonNull
  public final LinearLayout llToLh;

  @NonNull
  public final TextView reNavBarColor;

  @NonNull
  public final TextView reNavBarColorVal;

  /**
   * The switch fields follow the same rule: the view under each id must be an ATESwitch or a
   * subclass of it.
   */
  @NonNull
  public final ATESwitch sbClick;

  @NonNull
  public final ATESwitch sbClickAllNext;

  @NonNull
  public final ATESwitch sbHideNavigationBar;

  @NonNull
  public final ATESwitch sbHideStatusBar;

  @NonNull
  public final ATESwitch sbImmersionStatusBar;

  @NonNull
  public final ATESwitch sbSelectText;

  @NonNull
  public final ATESwitch sbShowLine;

  @NonNull
  public final ATESwitch sbShowTimeBattery;

  @NonNull
  public final ATESwitch sbShowTitle;

  @NonNull
  public final ATESwitch sbToLh;

  @NonNull
  public final ATESwitch swReadAloudKey;

  @NonNull
  public final ATESwitch swVolumeNextPage;

  @NonNull
  public final TextView tvJFConvert;

  @NonNull
  public final TextView tvScreenDirection;

  @NonNull
  public final TextView tvScreenTimeOut;

  @NonNull
  public final View vwBg;

  /**
   * Called only from bind, after each lookup has returned non-null, which is what lets every
   * parameter be marked NonNull.
   */
  private PopMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClickAllNext,
      @NonNull LinearLayout llHideNavigationBar, @NonNull LinearLayout llHideStatusBar,
      @NonNull LinearLayout llImmersionStatusBar, @NonNull LinearLayout llJFConvert,
      @NonNull LinearLayout llNavigationBarColor, @NonNull LinearLayout llReadAloudKey,
      @NonNull LinearLayout llScreenDirection, @NonNull LinearLayout llScreenTimeOut,
      @NonNull LinearLayout llSelectText, @NonNull LinearLayout llShowTimeBattery,
      @NonNull LinearLayout llToLh, @NonNull TextView reNavBarColor,
      @NonNull TextView reNavBarColorVal, @NonNull ATESwitch sbClick,
      @NonNull ATESwitch sbClickAllNext, @NonNull ATESwitch sbHideNavigationBar,
      @NonNull ATESwitch sbHideStatusBar, @NonNull ATESwitch sbImmersionStatusBar,
      @NonNull ATESwitch sbSelectText, @NonNull ATESwitch sbShowLine,
      @NonNull ATESwitch sbShowTimeBattery, @NonNull ATESwitch sbShowTitle,
      @NonNull ATESwitch sbToLh, @NonNull ATESwitch swReadAloudKey,
      @NonNull ATESwitch swVolumeNextPage, @NonNull TextView tvJFConvert,
      @NonNull TextView tvScreenDirection, @NonNull TextView tvScreenTimeOut, @NonNull View vwBg) {
    this.rootView = rootView;
    this.llClickAllNext = llClickAllNext;
    this.llHideNavigationBar = llHideNavigationBar;
    this.llHideStatusBar = llHideStatusBar;
    this.llImmersionStatusBar = llImmersionStatusBar;
    this.llJFConvert = llJFConvert;
    this.llNavigationBarColor = llNavigationBarColor;
    this.llReadAloudKey = llReadAloudKey;
    this.llScreenDirection = llScreenDirection;
    this.llScreenTimeOut = llScreenTimeOut;
    this.llSelectText = llSelectText;
    this.llShowTimeBattery = llShowTimeBattery;
    this.llToLh = llToLh;
    this.reNavBarColor = reNavBarColor;
    this.reNavBarColorVal = reNavBarColorVal;
    this.sbClick = sbClick;
    this.sbClickAllNext = sbClickAllNext;
    this.sbHideNavigationBar = sbHideNavigationBar;
    this.sbHideStatusBar = sbHideStatusBar;
    this.sbImmersionStatusBar = sbImmersionStatusBar;
    this.sbSelectText = sbSelectText;
    this.sbShowLine = sbShowLine;
    this.sbShowTimeBattery = sbShowTimeBattery;
    this.sbShowTitle = sbShowTitle;
    this.sbToLh = sbToLh;
    this.swReadAloudKey = swReadAloudKey;
    this.swVolumeNextPage = swVolumeNextPage;
    this.tvJFConvert = tvJFConvert;
    this.tvScreenDirection = tvScreenDirection;
    this.tvScreenTimeOut = tvScreenTimeOut;
    this.vwBg = vwBg;
  }

  /**
   * Returns the same object that was passed to bind, already narrowed to LinearLayout by the cast
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a container and nothing is attached,
   * so the caller must add getRoot to a view group itself.
   */
  @NonNull
  public static PopMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PopMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for parent without
    // adding it. Attaching by hand afterwards means bind always receives the inflated root itself,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.pop_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block with id still holding the id it just
    // searched, so control falls to the error path below. The return inside the block runs only
    // when all lookups succeed.
    missingId: {
      // The lookups run in this order and stop at the first null, so only one missing view is
      // reported. For example, if ll_click_all_next is found but ll_hideNavigationBar is not, id
      // ends as the second id and the rest are never searched.
      id = R.id.ll_click_all_next;
      // findViewById searches rootView and its descendants and casts its result to the declared
      // local type. A view that has this id but another class therefore throws ClassCastException
      // here instead of being reported as missing.
      LinearLayout llClickAllNext = rootView.findViewById(id);
      if (llClickAllNext == null) {
        break missingId;
      }

      id = R.id.ll_hideNavigationBar;
      LinearLayout llHideNavigationBar = rootView.findViewById(id);
      if (llHideNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_hideStatusBar;
      LinearLayout llHideStatusBar = rootView.findViewById(id);
      if (llHideStatusBar == null) {
        break missingId;
      }

      id = R.id.llImmersionStatusBar;
      LinearLayout llImmersionStatusBar = rootView.findViewById(id);
      if (llImmersionStatusBar == null) {
        break missingId;
      }

      id = R.id.llJFConvert;
      LinearLayout llJFConvert = rootView.findViewById(id);
      if (llJFConvert == null) {
        break missingId;
      }

      id = R.id.llNavigationBarColor;
      LinearLayout llNavigationBarColor = rootView.findViewById(id);
      if (llNavigationBarColor == null) {
        break missingId;
      }

      id = R.id.ll_read_aloud_key;
      LinearLayout llReadAloudKey = rootView.findViewById(id);
      if (llReadAloudKey == null) {
        break missingId;
      }

      id = R.id.ll_screen_direction;
      LinearLayout llScreenDirection = rootView.findViewById(id);
      if (llScreenDirection == null) {
        break missingId;
      }

      id = R.id.llScreenTimeOut;
      LinearLayout llScreenTimeOut = rootView.findViewById(id);
      if (llScreenTimeOut == null) {
        break missingId;
      }

      id = R.id.ll_select_text;
      LinearLayout llSelectText = rootView.findViewById(id);
      if (llSelectText == null) {
        break missingId;
      }

      id = R.id.ll_showTimeBattery;
      LinearLayout llShowTimeBattery = rootView.findViewById(id);
      if (llShowTimeBattery == null) {
        break missingId;
      }

      id = R.id.ll_to_lh;
      LinearLayout llToLh = rootView.findViewById(id);
      if (llToLh == null) {
        break missingId;
      }

      id = R.id.reNavBarColor;
      TextView reNavBarColor = rootView.findViewById(id);
      if (reNavBarColor == null) {
        break missingId;
      }

      id = R.id.reNavBarColor_val;
      TextView reNavBarColorVal = rootView.findViewById(id);
      if (reNavBarColorVal == null) {
        break missingId;
      }

      id = R.id.sb_click;
      ATESwitch sbClick = rootView.findViewById(id);
      if (sbClick == null) {
        break missingId;
      }

      id = R.id.sb_click_all_next;
      ATESwitch sbClickAllNext = rootView.findViewById(id);
      if (sbClickAllNext == null) {
        break missingId;
      }

      id = R.id.sb_hideNavigationBar;
      ATESwitch sbHideNavigationBar = rootView.findViewById(id);
      if (sbHideNavigationBar == null) {
        break missingId;
      }

      id = R.id.sb_hideStatusBar;
      ATESwitch sbHideStatusBar = rootView.findViewById(id);
      if (sbHideStatusBar == null) {
        break missingId;
      }

      id = R.id.sbImmersionStatusBar;
      ATESwitch sbImmersionStatusBar = rootView.findViewById(id);
      if (sbImmersionStatusBar == null) {
        break missingId;
      }

      id = R.id.sb_select_text;
      ATESwitch sbSelectText = rootView.findViewById(id);
      if (sbSelectText == null) {
        break missingId;
      }

      id = R.id.sb_showLine;
      ATESwitch sbShowLine = rootView.findViewById(id);
      if (sbShowLine == null) {
        break missingId;
      }

      id = R.id.sb_showTimeBattery;
      ATESwitch sbShowTimeBattery = rootView.findViewById(id);
      if (sbShowTimeBattery == null) {
        break missingId;
      }

      id = R.id.sb_show_title;
      ATESwitch sbShowTitle = rootView.findViewById(id);
      if (sbShowTitle == null) {
        break missingId;
      }

      id = R.id.sb_to_lh;
      ATESwitch sbToLh = rootView.findViewById(id);
      if (sbToLh == null) {
        break missingId;
      }

      id = R.id.sw_read_aloud_key;
      ATESwitch swReadAloudKey = rootView.findViewById(id);
      if (swReadAloudKey == null) {
        break missingId;
      }

      id = R.id.sw_volume_next_page;
      ATESwitch swVolumeNextPage = rootView.findViewById(id);
      if (swVolumeNextPage == null) {
        break missingId;
      }

      id = R.id.tvJFConvert;
      TextView tvJFConvert = rootView.findViewById(id);
      if (tvJFConvert == null) {
        break missingId;
      }

      id = R.id.tv_screen_direction;
      TextView tvScreenDirection = rootView.findViewById(id);
      if (tvScreenDirection == null) {
        break missingId;
      }

      id = R.id.tv_screen_time_out;
      TextView tvScreenTimeOut = rootView.findViewById(id);
      if (tvScreenTimeOut == null) {
        break missingId;
      }

      // vw_bg is looked up as a plain View, the widest type, so any view class under this id
      // passes.
      id = R.id.vw_bg;
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout itself. Another root class
      // throws ClassCastException even when every child view was found.
      return new PopMoreSettingBinding((LinearLayout) rootView, llClickAllNext, llHideNavigationBar,
          llHideStatusBar, llImmersionStatusBar, llJFConvert, llNavigationBarColor, llReadAloudKey,
          llScreenDirection, llScreenTimeOut, llSelectText, llShowTimeBattery, llToLh,
          reNavBarColor, reNavBarColorVal, sbClick, sbClickAllNext, sbHideNavigationBar,
          sbHideStatusBar, sbImmersionStatusBar, sbSelectText, sbShowLine, sbShowTimeBattery,
          sbShowTitle, sbToLh, swReadAloudKey, swVolumeNextPage, tvJFConvert, tvScreenDirection,
          tvScreenTimeOut, vwBg);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
