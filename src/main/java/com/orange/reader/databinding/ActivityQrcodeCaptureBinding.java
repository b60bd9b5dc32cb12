/*
 * Gives typed access to the activity_qrcode_capture layout: an AppBarLayout, a Toolbar, a
 * FloatingActionButton and a ZXingView under a RelativeLayout root. inflate builds the tree and
 * delegates to bind. bind checks the four children in turn and either constructs the binding or
 * throws, naming the first missing ID. All fields are final and assigned once in the private
 * constructor, so instances come only through inflate or bind.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orange.reader.R;

public final class ActivityQrcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final FloatingActionButton fabFlashlight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZXingView zxingview;

  private ActivityQrcodeCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull FloatingActionButton fabFlashlight,
      @NonNull Toolbar toolbar, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.fabFlashlight = fabFlashlight;
    this.toolbar = toolbar;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so bind can see it first. The explicit addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run action_bar, fab_flashlight, toolbar, zxingview, and id is updated before each
    // one. The failure path therefore reports whichever was tried last: for example toolbar, when
    // the first two exist but it does not.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.fab_flashlight;
      FloatingActionButton fabFlashlight = rootView.findViewById(id);
      if (fabFlashlight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException after all lookups succeed.
      return new ActivityQrcodeCaptureBinding((RelativeLayout) rootView, actionBar, fabFlashlight,
          toolbar, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
