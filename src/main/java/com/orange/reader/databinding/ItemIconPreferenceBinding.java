/*
 * Binds the item_icon_preference layout, giving direct access to an icon image and a
 * CheckedTextView label under a RelativeLayout root. inflate creates the tree and calls bind,
 * which fetches both children by id and throws NullPointerException naming any that is missing.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemIconPreferenceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CheckedTextView label;

    private ItemIconPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull CheckedTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIconPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params only. The attach is the separate addView, which
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_icon_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconPreferenceBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of that view
        int id;
        // The order is icon then label, and id tracks the current lookup so the thrown message
        // names whichever failed first.
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            // label must be a CheckedTextView. The generic result of findViewById is cast on
            // assignment, so a view of another type under this id throws ClassCastException.
            CheckedTextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            return new ItemIconPreferenceBinding((RelativeLayout) rootView, icon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
