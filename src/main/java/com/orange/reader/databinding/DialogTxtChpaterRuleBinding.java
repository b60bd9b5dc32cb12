/*
 * Binds the dialog_txt_chpater_rule layout, which holds two edit fields, their two input layouts
 * and an OK text view under a LinearLayout root. Either inflate overload inflates the layout and
 * passes the root to bind. bind reuses the root as the content container, then looks up the five
 * children in order and throws on the first one that is missing, so an instance is built only when
 * all are found.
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
import com.orange.reader.widget.views.ATEEditText;
import com.orange.reader.widget.views.ATETextInputLayout;

public final class DialogTxtChpaterRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root into it rather than searching
   * for an ll_content id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ATEEditText tieRuleName;

  @NonNull
  public final ATEEditText tieRuleRegex;

  @NonNull
  public final ATETextInputLayout tilRuleName;

  @NonNull
  public final ATETextInputLayout tilRuleRegex;

  @NonNull
  public final TextView tvOk;

  private DialogTxtChpaterRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ATEEditText tieRuleName,
      @NonNull ATEEditText tieRuleRegex, @NonNull ATETextInputLayout tilRuleName,
      @NonNull ATETextInputLayout tilRuleRegex, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tieRuleName = tieRuleName;
    this.tieRuleRegex = tieRuleRegex;
    this.tilRuleName = tilRuleName;
    this.tilRuleRegex = tilRuleRegex;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTxtChpaterRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTxtChpaterRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only lends layout parameters. The
    // addView below attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_txt_chpater_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTxtChpaterRuleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists. id is still unassigned here, but no break
      // can come before it is set.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tie_rule_name;
      ATEEditText tieRuleName = rootView.findViewById(id);
      if (tieRuleName == null) {
        break missingId;
      }

      id = R.id.tie_rule_regex;
      ATEEditText tieRuleRegex = rootView.findViewById(id);
      if (tieRuleRegex == null) {
        break missingId;
      }

      id = R.id.til_rule_name;
      ATETextInputLayout tilRuleName = rootView.findViewById(id);
      if (tilRuleName == null) {
        break missingId;
      }

      id = R.id.til_rule_regex;
      ATETextInputLayout tilRuleRegex = rootView.findViewById(id);
      if (tilRuleRegex == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogTxtChpaterRuleBinding((LinearLayout) rootView, llContent, tieRuleName,
          tieRuleRegex, tilRuleName, tilRuleRegex, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
