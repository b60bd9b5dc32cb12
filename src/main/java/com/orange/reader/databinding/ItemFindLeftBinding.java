/*
 * Binds the item_find_left layout: a RelativeLayout root holding the source name label and a
 * view_line view, each looked up once by id. inflate creates the tree and passes it to bind, which
 * throws NullPointerException naming the first absent child.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

public final class ItemFindLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvSourceName;

    @NonNull
    public final View viewLine;

    private ItemFindLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSourceName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvSourceName = tvSourceName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so root gets layout params suited to it. Attaching is done
        // separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_find_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindLeftBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of that view
        int id;
        missingId: {
            id = R.id.tv_source_name;
            TextView tvSourceName = rootView.findViewById(id);
            if (tvSourceName == null) {
                break missingId;
            }

            // viewLine is typed as plain View, so any kind of view carrying the view_line id
            // satisfies this lookup.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reaching here means both lookups succeeded. The root cast to RelativeLayout throws
            // ClassCastException if the layout's root is of another type.
            return new ItemFindLeftBinding((RelativeLayout) rootView, tvSourceName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
