/*
 * Binds the views of the dialog_input layout into typed fields so callers reach them without their
 * own lookups. Callers use either inflate overload, which inflates the layout and hands the root
 * to bind, or call bind directly on a view inflated elsewhere. bind checks each required child and
 * builds the object through the private constructor, so an instance exists only with every field
 * set.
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
import com.orange.reader.widget.views.ATEAutoCompleteTextView;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATEAutoCompleteTextView etInput;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull ATEAutoCompleteTextView etInput, @NonNull LinearLayout llContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llContent = llContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.et_input;
      ATEAutoCompleteTextView etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInputBinding((LinearLayout) rootView, etInput, llContent, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
