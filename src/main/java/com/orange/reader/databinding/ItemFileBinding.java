/*
 * Wraps the item_file layout in a typed holder for a selection checkbox, icon views, a brief
 * container and five text views. inflate produces the tree and passes the root to bind. bind looks
 * up nine views by ID in a fixed order and throws on the first one it cannot find, naming that ID
 * in the message. Once built, all references are final, and the root is exposed through getRoot as
 * a LinearLayout.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemFileBinding implements ViewBinding {
  /**
   * Root of the item; bind casts it to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox fileCbSelect;

  @NonNull
  public final RelativeLayout fileFlIcon;

  @NonNull
  public final AppCompatImageView fileIvIcon;

  @NonNull
  public final LinearLayout fileLlBrief;

  @NonNull
  public final TextView fileTvDate;

  @NonNull
  public final TextView fileTvName;

  @NonNull
  public final TextView fileTvSize;

  @NonNull
  public final TextView fileTvSubCount;

  @NonNull
  public final TextView fileTvTag;

  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox fileCbSelect,
      @NonNull RelativeLayout fileFlIcon, @NonNull AppCompatImageView fileIvIcon,
      @NonNull LinearLayout fileLlBrief, @NonNull TextView fileTvDate,
      @NonNull TextView fileTvName, @NonNull TextView fileTvSize, @NonNull TextView fileTvSubCount,
      @NonNull TextView fileTvTag) {
    this.rootView = rootView;
    this.fileCbSelect = fileCbSelect;
    this.fileFlIcon = fileFlIcon;
    this.fileIvIcon = fileIvIcon;
    this.fileLlBrief = fileLlBrief;
    this.fileTvDate = fileTvDate;
    this.fileTvName = fileTvName;
    this.fileTvSize = fileTvSize;
    this.fileTvSubCount = fileTvSubCount;
    this.fileTvTag = fileTvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the item root, which bind needs; the
    // parent, when given, only provides layout params. Attaching is done afterwards, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it equal to the ID that failed.
    // The nine checks run top to bottom, and the earliest missing view is the one reported.
    missingId: {
      id = R.id.file_cb_select;
      CheckBox fileCbSelect = rootView.findViewById(id);
      if (fileCbSelect == null) {
        break missingId;
      }

      id = R.id.file_fl_icon;
      RelativeLayout fileFlIcon = rootView.findViewById(id);
      if (fileFlIcon == null) {
        break missingId;
      }

      id = R.id.file_iv_icon;
      AppCompatImageView fileIvIcon = rootView.findViewById(id);
      if (fileIvIcon == null) {
        break missingId;
      }

      id = R.id.file_ll_brief;
      LinearLayout fileLlBrief = rootView.findViewById(id);
      if (fileLlBrief == null) {
        break missingId;
      }

      id = R.id.file_tv_date;
      TextView fileTvDate = rootView.findViewById(id);
      if (fileTvDate == null) {
        break missingId;
      }

      id = R.id.file_tv_name;
      TextView fileTvName = rootView.findViewById(id);
      if (fileTvName == null) {
        break missingId;
      }

      id = R.id.file_tv_size;
      TextView fileTvSize = rootView.findViewById(id);
      if (fileTvSize == null) {
        break missingId;
      }

      id = R.id.file_tv_sub_count;
      TextView fileTvSubCount = rootView.findViewById(id);
      if (fileTvSubCount == null) {
        break missingId;
      }

      id = R.id.file_tv_tag;
      TextView fileTvTag = rootView.findViewById(id);
      if (fileTvTag == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The lookups are typed by the assigned
      // variable, so a view with the right ID but an incompatible class throws ClassCastException
      // during lookup, not here.
      return new ItemFileBinding((LinearLayout) rootView, fileCbSelect, fileFlIcon, fileIvIcon,
          fileLlBrief, fileTvDate, fileTvName, fileTvSize, fileTvSubCount, fileTvTag);
    }
    // Example: file_cb_select through file_tv_size are found but file_tv_sub_count is not. id then
    // holds R.id.file_tv_sub_count, and the message ends with a name of the form
    // package:id/file_tv_sub_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
