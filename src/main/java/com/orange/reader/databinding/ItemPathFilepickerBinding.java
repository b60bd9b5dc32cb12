/*
 * Binds the item_path_filepicker layout, holding two labels, textView and tvPath, under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which needs both labels
 * present and otherwise throws NullPointerException with the missing id's resource name.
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

public final class ItemPathFilepickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvPath;

    private ItemPathFilepickerBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
            @NonNull TextView tvPath) {
        this.rootView = rootView;
        this.textView = textView;
        this.tvPath = tvPath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPathFilepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPathFilepickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only decides the root's layout params here. Attaching is left to the addView
        // below, so attachToParent set to true with a null parent throws.
        View root = inflater.inflate(R.layout.item_path_filepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPathFilepickerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of that view
        int id;
        // Each step records its id before searching; if text_view is found but tv_path is not, the
        // break carries tv_path's id to the message below.
        missingId: {
            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_path;
            TextView tvPath = rootView.findViewById(id);
            if (tvPath == null) {
                break missingId;
            }

            // Both labels were found. The root is cast to LinearLayout last, so a different root
            // type throws ClassCastException here.
            return new ItemPathFilepickerBinding((LinearLayout) rootView, textView, tvPath);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
