/*
 * Exposes the views of the activity_read_style layout under a FrameLayout root: a Toolbar, a
 * HorizontalListView, two LinearLayouts, a TextView, an ATESwitch and four ATEStrokeTextViews.
 * inflate produces the view tree and passes its root to bind. bind resolves ten children by ID,
 * stopping at the first absent one, and only then calls the private constructor. Because every
 * field is final and @NonNull, a binding either holds all ten references or is never created.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.HorizontalListView;
import com.orange.reader.widget.views.ATEStrokeTextView;
import com.orange.reader.widget.views.ATESwitch;

public final class ActivityReadStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalListView bgImgList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ATESwitch swDarkStatusIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ATEStrokeTextView tvDefault;

  @NonNull
  public final ATEStrokeTextView tvSelectBgColor;

  @NonNull
  public final ATEStrokeTextView tvSelectBgImage;

  @NonNull
  public final ATEStrokeTextView tvSelectTextColor;

  /**
   * Only reachable from bind, after every argument has been checked non-null. It stores the
   * references without touching the views.
   */
  private ActivityReadStyleBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalListView bgImgList, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull ATESwitch swDarkStatusIcon,
      @NonNull Toolbar toolbar, @NonNull TextView tvContent, @NonNull ATEStrokeTextView tvDefault,
      @NonNull ATEStrokeTextView tvSelectBgColor, @NonNull ATEStrokeTextView tvSelectBgImage,
      @NonNull ATEStrokeTextView tvSelectTextColor) {
    this.rootView = rootView;
    this.bgImgList = bgImgList;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.swDarkStatusIcon = swDarkStatusIcon;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDefault = tvDefault;
    this.tvSelectBgColor = tvSelectBgColor;
    this.tvSelectBgImage = tvSelectBgImage;
    this.tvSelectTextColor = tvSelectTextColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the root's layout params be built against the parent
    // without adding it. The later addView happens only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id at the view
    // that was not found. With ten checks in a fixed order, only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.bgImgList;
      HorizontalListView bgImgList = rootView.findViewById(id);
      if (bgImgList == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sw_darkStatusIcon;
      ATESwitch swDarkStatusIcon = rootView.findViewById(id);
      if (swDarkStatusIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      ATEStrokeTextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvSelectBgColor;
      ATEStrokeTextView tvSelectBgColor = rootView.findViewById(id);
      if (tvSelectBgColor == null) {
        break missingId;
      }

      id = R.id.tvSelectBgImage;
      ATEStrokeTextView tvSelectBgImage = rootView.findViewById(id);
      if (tvSelectBgImage == null) {
        break missingId;
      }

      id = R.id.tvSelectTextColor;
      ATEStrokeTextView tvSelectTextColor = rootView.findViewById(id);
      if (tvSelectTextColor == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is another type fails here with
      // ClassCastException even though every child was found.
      return new ActivityReadStyleBinding((FrameLayout) rootView, bgImgList, llBottom, llContent,
          swDarkStatusIcon, toolbar, tvContent, tvDefault, tvSelectBgColor, tvSelectBgImage,
          tvSelectTextColor);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception text.
    // For example, it yields the tvSelectBgImage entry when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
