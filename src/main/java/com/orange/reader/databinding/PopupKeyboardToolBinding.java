/*
 * Binds popup_keyboard_tool, whose root view is itself the only bound view, a RecyclerView.
 * Because bind never looks up child ids, it has no missing-view path.
 */
package com.orange.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.orange.reader.R;

import java.util.Objects;

public final class PopupKeyboardToolBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rootView and recyclerView always refer to the same object, since bind passes the same cast
     * view for both.
     */
    private PopupKeyboardToolBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupKeyboardToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupKeyboardToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, and adds the root to parent by hand only when asked; a
        // non-null parent is required in that case.
        View root = inflater.inflate(R.layout.popup_keyboard_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupKeyboardToolBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is rootView when given null, before
        // any cast is tried.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a RecyclerView throws ClassCastException here, because the supplied
        // view itself is the bound list.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new PopupKeyboardToolBinding((RecyclerView) rootView, recyclerView);
    }
}
