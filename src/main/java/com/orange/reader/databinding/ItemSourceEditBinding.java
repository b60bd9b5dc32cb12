/*
 * Binds the item_source_edit layout, whose root is an ATETextInputLayout holding an ATEEditText
 * with id editText. The inflate overloads create the view tree and hand it to bind. bind looks up
 * the edit text and reuses the root as textInputLayout, so getRoot() and textInputLayout return
 * the same object.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;
import com.orange.reader.widget.views.ATEEditText;
import com.orange.reader.widget.views.ATETextInputLayout;

public final class ItemSourceEditBinding implements ViewBinding {
  @NonNull
  private final ATETextInputLayout rootView;

  @NonNull
  public final ATEEditText editText;

  @NonNull
  public final ATETextInputLayout textInputLayout;

  private ItemSourceEditBinding(@NonNull ATETextInputLayout rootView,
      @NonNull ATEEditText editText, @NonNull ATETextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ATETextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editText;
      // findViewById searches the root and its descendants. A null result leaves id set to
      // R.id.editText, so the code after the block reports that exact name.
      ATEEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      ATETextInputLayout textInputLayout = (ATETextInputLayout) rootView;

      return new ItemSourceEditBinding((ATETextInputLayout) rootView, editText,
          textInputLayout);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the thrown
    // message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
