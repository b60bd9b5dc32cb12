/*
 * Binds the pop_read_long_press layout, which needs exactly two FrameLayout children under a
 * LinearLayout root. bind reports the first of the two that is missing, and both inflate methods
 * go through bind.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class PopReadLongPressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCp;

  @NonNull
  public final FrameLayout flReplace;

  /**
   * Private, so bind is the only way to create an instance, and both frames are always non-null
   * when an instance exists.
   */
  private PopReadLongPressBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCp,
      @NonNull FrameLayout flReplace) {
    this.rootView = rootView;
    this.flCp = flCp;
    this.flReplace = flReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout's own root comes back to bind. The optional attach below
    // then adds that root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.pop_read_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadLongPressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both frames are missing, only fl_cp appears
      // in the exception.
      id = R.id.fl_cp;
      FrameLayout flCp = rootView.findViewById(id);
      if (flCp == null) {
        break missingId;
      }

      id = R.id.fl_replace;
      FrameLayout flReplace = rootView.findViewById(id);
      if (flReplace == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is called with a root
      // of another type.
      return new PopReadLongPressBinding((LinearLayout) rootView, flCp, flReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the missing id, so the failure shows up when the layout
    // is bound rather than when a field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
