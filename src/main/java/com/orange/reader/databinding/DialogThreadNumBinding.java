/*
 * Binds the dialog_thread_num layout: a NumberPicker from an imported library package plus cancel
 * and confirm text views, under a LinearLayout root. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds the three children in order and builds the binding, or throws
 * a NullPointerException naming the first id it could not find.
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
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogThreadNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This NumberPicker type comes from the com.shawnlin.numberpicker import, not android.widget.
   * The view with the number_picker id must be of that class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogThreadNumBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThreadNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreadNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand below when requested, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_thread_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThreadNumBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogThreadNumBinding((LinearLayout) rootView, numberPicker, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
