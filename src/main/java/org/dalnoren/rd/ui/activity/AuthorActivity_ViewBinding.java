/*
 * Binds `AuthorActivity`'s view fields to views in its layout, and routes clicks on the `shiwen`
 * view to `onClick`. Binding happens once, in the constructor. `unbind` reverses it by nulling
 * every field and removing the click listener. A second call to `unbind` throws because the target
 * reference has already been cleared.
 */
package org.dalnoren.rd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class AuthorActivity_ViewBinding implements Unbinder {
    private AuthorActivity target;

    private View shiwenView;

    public AuthorActivity_ViewBinding(AuthorActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AuthorActivity_ViewBinding(final AuthorActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", TextView.class);
        target.authorDetails = Utils.findRequiredViewAsType(source, R.id.author_details, "field 'authorDetails'", TextView.class);
        // The `shiwen` view is also kept in `shiwenView`, so `unbind` can detach the listener
        // after the activity's own field has been cleared.
        View view = Utils.findRequiredView(source, R.id.shiwen, "field 'shiwen' and method 'onClick'");
        target.shiwen = Utils.castView(view, R.id.shiwen, "field 'shiwen'", TextView.class);
        shiwenView = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive before the current
        // click has been handled, so a fast double tap opens one list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AuthorActivity target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.image = null;
        target.name = null;
        target.cont = null;
        target.authorDetails = null;
        target.shiwen = null;

        // Removes the listener so the view no longer holds the anonymous listener that captured
        // the activity.
        shiwenView.setOnClickListener(null);
        shiwenView = null;
    }
}
