/*
 * Binds the item_find2_header_view layout, whose whole tree is a single TextView that is both the
 * root and tvSourceName. No child lookup happens, so bind only checks the root and casts it.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemFind2HeaderViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvSourceName;

    private ItemFind2HeaderViewBinding(@NonNull TextView rootView,
            @NonNull TextView tvSourceName) {
        this.rootView = rootView;
        this.tvSourceName = tvSourceName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFind2HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFind2HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_find2_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFind2HeaderViewBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored, leaving getRoot and
        // tvSourceName null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;
        // The same TextView fills both fields, so text set through tvSourceName changes the root
        // view.
        return new ItemFind2HeaderViewBinding(textView, textView);
    }
}
