/*
 * Binds the dialog_download_choice layout: a LinearLayout root, also exposed as llContent, with
 * the EditTexts edtStart and edtEnd and the TextViews tvCancel and tvDownload. inflate builds the
 * tree and defers to bind, which resolves the four children by ID and stores them with the root.
 * The inputs are plain EditTexts, so any reading or checking of their text happens in the caller.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class DialogDownloadChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEnd;

  @NonNull
  public final EditText edtStart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  private DialogDownloadChoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEnd,
      @NonNull EditText edtStart, @NonNull LinearLayout llContent, @NonNull TextView tvCancel,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.edtEnd = edtEnd;
    this.edtStart = edtStart;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadChoiceBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // edt_end is looked up before edt_start, so when both are missing the message names edt_end.
      id = R.id.edt_end;
      EditText edtEnd = rootView.findViewById(id);
      if (edtEnd == null) {
        break missingId;
      }

      id = R.id.edt_start;
      EditText edtStart = rootView.findViewById(id);
      if (edtStart == null) {
        break missingId;
      }

      // llContent is the root cast again, so it cannot fail as a missing ID, only as a
      // ClassCastException on a wrong root type.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // Reached only after all four ID lookups returned views; the root appears both as rootView
      // and as llContent.
      return new DialogDownloadChoiceBinding((LinearLayout) rootView, edtEnd, edtStart, llContent,
          tvCancel, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
