// Stand-in for androidx.viewbinding.ViewBinding (the interface that generated *Binding classes
// implement), which the build does not take from a registry: only the member this app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
