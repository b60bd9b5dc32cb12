/*
 * Binds tab_view_icon_right, a layout made of one TextView that is both the root and the tabtext
 * field. bind only null-checks and casts the view it is given, so it has no missing-view path.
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

import java.util.Objects;

public final class TabViewIconRightBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tabtext;

    /**
     * tabtext and rootView hold the same TextView, so changes made through either field affect the
     * one view.
     */
    private TabViewIconRightBinding(@NonNull TextView rootView, @NonNull TextView tabtext) {
        this.rootView = rootView;
        this.tabtext = tabtext;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TabViewIconRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabViewIconRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives the TextView root. Attaching is done
        // afterwards only when attachToParent is true, and parent must be non-null then.
        View root = inflater.inflate(R.layout.tab_view_icon_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabViewIconRightBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message rootView, before the cast below.
        Objects.requireNonNull(rootView, "rootView");
        // Any root that is not a TextView throws ClassCastException, because the supplied view
        // must itself be the tab text.
        TextView tabtext = (TextView) rootView;
        return new TabViewIconRightBinding((TextView) rootView, tabtext);
    }
}
