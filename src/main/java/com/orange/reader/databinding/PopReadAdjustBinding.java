/*
 * Holds typed references to the ten views of the pop_read_adjust layout: three ATESeekBar, three
 * LinearLayout, two SmoothCheckBox, a TextView and a plain View. inflate builds the tree and
 * passes it to bind, which looks each view up by id in a fixed order. bind either builds the
 * immutable binding or throws, naming the first id it could not find.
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
import com.orange.reader.widget.check_box.SmoothCheckBox;
import com.orange.reader.widget.views.ATESeekBar;

/**
 * Only bind creates instances, so every public field is a non-null view found under the root.
 */
public final class PopReadAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seek bar fields require the views under these ids to be ATESeekBar or a subclass;
   * otherwise bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ATESeekBar hpbClick;

  @NonNull
  public final ATESeekBar hpbLight;

  @NonNull
  public final ATESeekBar hpbTtsSpeechRate;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llFollowSys;

  @NonNull
  public final LinearLayout llTtsSpeechRate;

  /**
   * The same type rule holds for the two SmoothCheckBox fields.
   */
  @NonNull
  public final SmoothCheckBox scbFollowSys;

  @NonNull
  public final SmoothCheckBox scbTtsFollowSys;

  @NonNull
  public final TextView tvAutoPage;

  @NonNull
  public final View vwBg;

  private PopReadAdjustBinding(@NonNull LinearLayout rootView, @NonNull ATESeekBar hpbClick,
      @NonNull ATESeekBar hpbLight, @NonNull ATESeekBar hpbTtsSpeechRate,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llFollowSys,
      @NonNull LinearLayout llTtsSpeechRate, @NonNull SmoothCheckBox scbFollowSys,
      @NonNull SmoothCheckBox scbTtsFollowSys, @NonNull TextView tvAutoPage, @NonNull View vwBg) {
    this.rootView = rootView;
    this.hpbClick = hpbClick;
    this.hpbLight = hpbLight;
    this.hpbTtsSpeechRate = hpbTtsSpeechRate;
    this.llClick = llClick;
    this.llFollowSys = llFollowSys;
    this.llTtsSpeechRate = llTtsSpeechRate;
    this.scbFollowSys = scbFollowSys;
    this.scbTtsFollowSys = scbTtsFollowSys;
    this.tvAutoPage = tvAutoPage;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static PopReadAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the false flag keeps the inflater from attaching.
    // bind therefore gets the inflated root, which the cast in bind requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.pop_read_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id holding the id that was just searched.
    // The return inside runs only when all ten lookups succeed.
    missingId: {
      // Lookups stop at the first null, so if hpb_click is present but hpb_light is not, the error
      // names hpb_light and the later ids are never searched.
      id = R.id.hpb_click;
      ATESeekBar hpbClick = rootView.findViewById(id);
      if (hpbClick == null) {
        break missingId;
      }

      id = R.id.hpb_light;
      ATESeekBar hpbLight = rootView.findViewById(id);
      if (hpbLight == null) {
        break missingId;
      }

      id = R.id.hpb_tts_SpeechRate;
      ATESeekBar hpbTtsSpeechRate = rootView.findViewById(id);
      if (hpbTtsSpeechRate == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_follow_sys;
      LinearLayout llFollowSys = rootView.findViewById(id);
      if (llFollowSys == null) {
        break missingId;
      }

      id = R.id.ll_tts_SpeechRate;
      LinearLayout llTtsSpeechRate = rootView.findViewById(id);
      if (llTtsSpeechRate == null) {
        break missingId;
      }

      id = R.id.scb_follow_sys;
      SmoothCheckBox scbFollowSys = rootView.findViewById(id);
      if (scbFollowSys == null) {
        break missingId;
      }

      id = R.id.scb_tts_follow_sys;
      SmoothCheckBox scbTtsFollowSys = rootView.findViewById(id);
      if (scbTtsFollowSys == null) {
        break missingId;
      }

      id = R.id.tv_auto_page;
      TextView tvAutoPage = rootView.findViewById(id);
      if (tvAutoPage == null) {
        break missingId;
      }

      // This id name also appears in the other binding. Each bind searches only the subtree of its
      // own root, so the two lookups are independent.
      id = R.id.vw_bg;
      View vwBg = rootView.findViewById(id);
      if (vwBg == null) {
        break missingId;
      }

      return new PopReadAdjustBinding((LinearLayout) rootView, hpbClick, hpbLight, hpbTtsSpeechRate,
          llClick, llFollowSys, llTtsSpeechRate, scbFollowSys, scbTtsFollowSys, tvAutoPage, vwBg);
    }
    // The numeric id is turned into its resource name, and the failure is thrown as a
    // NullPointerException, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
