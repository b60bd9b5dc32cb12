/*
 * Binds the dialog_replace_rule layout, a ScrollView root holding a checkbox, four edit fields,
 * the four input layouts around them, a content container and an OK text view. The inflate
 * overloads produce the root and hand it to bind. bind looks up all eleven children by id in a
 * fixed order and builds the binding only when every one is present. On the first miss it stops
 * and throws a NullPointerException naming that id, so ids later in the order are never checked.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.views.ATEEditText;
import com.orange.reader.widget.views.ATETextInputLayout;

public final class DialogReplaceRuleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbUseRegex;

  /**
   * Unlike the llContent fields of several sibling bindings, this one is a separate child found by
   * the ll_content id, not the root itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ATEEditText tieReplaceRule;

  @NonNull
  public final ATEEditText tieReplaceSummary;

  @NonNull
  public final ATEEditText tieReplaceTo;

  @NonNull
  public final ATEEditText tieUseTo;

  /**
   * The til fields are input layouts and the tie fields edit texts. bind finds each one
   * independently and checks only that it is non-null, not that an edit text sits inside its
   * layout.
   */
  @NonNull
  public final ATETextInputLayout tilReplaceRule;

  @NonNull
  public final ATETextInputLayout tilReplaceSummary;

  @NonNull
  public final ATETextInputLayout tilReplaceTo;

  @NonNull
  public final ATETextInputLayout tilUseTo;

  @NonNull
  public final TextView tvOk;

  private DialogReplaceRuleBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbUseRegex,
      @NonNull LinearLayout llContent, @NonNull ATEEditText tieReplaceRule,
      @NonNull ATEEditText tieReplaceSummary, @NonNull ATEEditText tieReplaceTo,
      @NonNull ATEEditText tieUseTo, @NonNull ATETextInputLayout tilReplaceRule,
      @NonNull ATETextInputLayout tilReplaceSummary, @NonNull ATETextInputLayout tilReplaceTo,
      @NonNull ATETextInputLayout tilUseTo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cbUseRegex = cbUseRegex;
    this.llContent = llContent;
    this.tieReplaceRule = tieReplaceRule;
    this.tieReplaceSummary = tieReplaceSummary;
    this.tieReplaceTo = tieReplaceTo;
    this.tieUseTo = tieUseTo;
    this.tilReplaceRule = tilReplaceRule;
    this.tilReplaceSummary = tilReplaceSummary;
    this.tilReplaceTo = tilReplaceTo;
    this.tilUseTo = tilUseTo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceRuleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Example: if tie_replace_summary is missing, the lookups of cb_use_regex, ll_content and
      // tie_replace_rule succeed. The fourth lookup breaks with id set to tie_replace_summary, and
      // the remaining seven ids are never looked up.
      id = R.id.cb_use_regex;
      CheckBox cbUseRegex = rootView.findViewById(id);
      if (cbUseRegex == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tie_replace_rule;
      ATEEditText tieReplaceRule = rootView.findViewById(id);
      if (tieReplaceRule == null) {
        break missingId;
      }

      id = R.id.tie_replace_summary;
      ATEEditText tieReplaceSummary = rootView.findViewById(id);
      if (tieReplaceSummary == null) {
        break missingId;
      }

      id = R.id.tie_replace_to;
      ATEEditText tieReplaceTo = rootView.findViewById(id);
      if (tieReplaceTo == null) {
        break missingId;
      }

      id = R.id.tie_use_to;
      ATEEditText tieUseTo = rootView.findViewById(id);
      if (tieUseTo == null) {
        break missingId;
      }

      id = R.id.til_replace_rule;
      ATETextInputLayout tilReplaceRule = rootView.findViewById(id);
      if (tilReplaceRule == null) {
        break missingId;
      }

      id = R.id.til_replace_summary;
      ATETextInputLayout tilReplaceSummary = rootView.findViewById(id);
      if (tilReplaceSummary == null) {
        break missingId;
      }

      id = R.id.til_replace_to;
      ATETextInputLayout tilReplaceTo = rootView.findViewById(id);
      if (tilReplaceTo == null) {
        break missingId;
      }

      id = R.id.til_use_to;
      ATETextInputLayout tilUseTo = rootView.findViewById(id);
      if (tilUseTo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new DialogReplaceRuleBinding((ScrollView) rootView, cbUseRegex, llContent, tieReplaceRule, tieReplaceSummary, tieReplaceTo, tieUseTo, tilReplaceRule, tilReplaceSummary, tilReplaceTo, tilUseTo, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
