/*
 * Wraps the pop_read_interface layout so its views can be used through typed fields rather than
 * repeated lookups. Both inflate methods build the layout and pass the new root to bind. bind
 * looks up each of the seventeen child ids in a fixed order, stops at the first one that is
 * absent, and turns that id into an exception message. When every lookup succeeds, it casts the
 * root to LinearLayout and passes all the views to the private constructor, which only stores
 * them.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.orange.reader.R;
import com.orange.reader.widget.views.ATEStrokeTextView;

public final class PopReadInterfaceBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept as a LinearLayout because bind casts the supplied view to that
   * type before constructing; getRoot hands back this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from a lookup that bind has already checked for null,
   * so callers can use these views without null checks.
   */
  @NonNull
  public final RoundedImageView civBgBlack;

  @NonNull
  public final RoundedImageView civBgBlue;

  @NonNull
  public final RoundedImageView civBgGreen;

  @NonNull
  public final RoundedImageView civBgWhite;

  @NonNull
  public final RoundedImageView civBgYellow;

  @NonNull
  public final ATEStrokeTextView flIndent;

  @NonNull
  public final ATEStrokeTextView flTextBold;

  @NonNull
  public final ATEStrokeTextView flTextFont;

  /**
   * The only child declared as a plain TextView here. If the layout gives any child a view of a
   * different class, the typed assignment in bind throws ClassCastException rather than reporting
   * a missing view.
   */
  @NonNull
  public final TextView nbTextSize;

  @NonNull
  public final ATEStrokeTextView nbTextSizeAdd;

  @NonNull
  public final ATEStrokeTextView nbTextSizeDec;

  @NonNull
  public final RoundedImageView tvOther;

  @NonNull
  public final ATEStrokeTextView tvPageMode;

  @NonNull
  public final ATEStrokeTextView tvRowDef;

  @NonNull
  public final ATEStrokeTextView tvRowDef0;

  @NonNull
  public final ATEStrokeTextView tvRowDef1;

  @NonNull
  public final ATEStrokeTextView tvRowDef2;

  /**
   * Private, so bind is the only way to create an instance, and no binding can exist with an
   * unchecked or null child.
   */
  private PopReadInterfaceBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView civBgBlack,
      @NonNull RoundedImageView civBgBlue, @NonNull RoundedImageView civBgGreen,
      @NonNull RoundedImageView civBgWhite, @NonNull RoundedImageView civBgYellow,
      @NonNull ATEStrokeTextView flIndent, @NonNull ATEStrokeTextView flTextBold,
      @NonNull ATEStrokeTextView flTextFont, @NonNull TextView nbTextSize,
      @NonNull ATEStrokeTextView nbTextSizeAdd, @NonNull ATEStrokeTextView nbTextSizeDec,
      @NonNull RoundedImageView tvOther, @NonNull ATEStrokeTextView tvPageMode,
      @NonNull ATEStrokeTextView tvRowDef, @NonNull ATEStrokeTextView tvRowDef0,
      @NonNull ATEStrokeTextView tvRowDef1, @NonNull ATEStrokeTextView tvRowDef2) {
    this.rootView = rootView;
    this.civBgBlack = civBgBlack;
    this.civBgBlue = civBgBlue;
    this.civBgGreen = civBgGreen;
    this.civBgWhite = civBgWhite;
    this.civBgYellow = civBgYellow;
    this.flIndent = flIndent;
    this.flTextBold = flTextBold;
    this.flTextFont = flTextFont;
    this.nbTextSize = nbTextSize;
    this.nbTextSizeAdd = nbTextSizeAdd;
    this.nbTextSizeDec = nbTextSizeDec;
    this.tvOther = tvOther;
    this.tvPageMode = tvPageMode;
    this.tvRowDef = tvRowDef;
    this.tvRowDef0 = tvRowDef0;
    this.tvRowDef1 = tvRowDef1;
    this.tvRowDef2 = tvRowDef2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the inflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params. Attaching is
    // done by hand below so that bind always receives that root.
    View root = inflater.inflate(R.layout.pop_read_interface, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadInterfaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before calling findViewById, so id always names the lookup that was in
    // progress when a break leaves the block.
    missingId: {
      id = R.id.civ_bg_black;
      RoundedImageView civBgBlack = rootView.findViewById(id);
      if (civBgBlack == null) {
        // For example, if civ_bg_black is found but civ_bg_blue is not, the break on the next step
        // runs with id set to R.id.civ_bg_blue, and only that id is reported.
        break missingId;
      }

      id = R.id.civ_bg_blue;
      RoundedImageView civBgBlue = rootView.findViewById(id);
      if (civBgBlue == null) {
        break missingId;
      }

      id = R.id.civ_bg_green;
      RoundedImageView civBgGreen = rootView.findViewById(id);
      if (civBgGreen == null) {
        break missingId;
      }

      id = R.id.civ_bg_white;
      RoundedImageView civBgWhite = rootView.findViewById(id);
      if (civBgWhite == null) {
        break missingId;
      }

      id = R.id.civ_bg_yellow;
      RoundedImageView civBgYellow = rootView.findViewById(id);
      if (civBgYellow == null) {
        break missingId;
      }

      id = R.id.fl_indent;
      ATEStrokeTextView flIndent = rootView.findViewById(id);
      if (flIndent == null) {
        break missingId;
      }

      id = R.id.fl_text_Bold;
      ATEStrokeTextView flTextBold = rootView.findViewById(id);
      if (flTextBold == null) {
        break missingId;
      }

      id = R.id.fl_text_font;
      ATEStrokeTextView flTextFont = rootView.findViewById(id);
      if (flTextFont == null) {
        break missingId;
      }

      id = R.id.nbTextSize;
      TextView nbTextSize = rootView.findViewById(id);
      if (nbTextSize == null) {
        break missingId;
      }

      id = R.id.nbTextSizeAdd;
      ATEStrokeTextView nbTextSizeAdd = rootView.findViewById(id);
      if (nbTextSizeAdd == null) {
        break missingId;
      }

      id = R.id.nbTextSizeDec;
      ATEStrokeTextView nbTextSizeDec = rootView.findViewById(id);
      if (nbTextSizeDec == null) {
        break missingId;
      }

      id = R.id.tvOther;
      RoundedImageView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPageMode;
      ATEStrokeTextView tvPageMode = rootView.findViewById(id);
      if (tvPageMode == null) {
        break missingId;
      }

      id = R.id.tvRowDef;
      ATEStrokeTextView tvRowDef = rootView.findViewById(id);
      if (tvRowDef == null) {
        break missingId;
      }

      id = R.id.tvRowDef0;
      ATEStrokeTextView tvRowDef0 = rootView.findViewById(id);
      if (tvRowDef0 == null) {
        break missingId;
      }

      id = R.id.tvRowDef1;
      ATEStrokeTextView tvRowDef1 = rootView.findViewById(id);
      if (tvRowDef1 == null) {
        break missingId;
      }

      id = R.id.tvRowDef2;
      ATEStrokeTextView tvRowDef2 = rootView.findViewById(id);
      if (tvRowDef2 == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new PopReadInterfaceBinding((LinearLayout) rootView, civBgBlack, civBgBlue, civBgGreen,
          civBgWhite, civBgYellow, flIndent, flTextBold, flTextFont, nbTextSize, nbTextSizeAdd,
          nbTextSizeDec, tvOther, tvPageMode, tvRowDef, tvRowDef0, tvRowDef1, tvRowDef2);
    }
    // Converts the numeric id into its resource name, so the message reads as a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so a layout that lacks a required
    // view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
