/*
 * Exposes an already inflated view as a ViewBinding; because the constructor is private, instances
 * come only from bind.
 */
package dop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the layout that FooterButtonCardViewHolder and FilterBarBinding include; their callers use only the root. */
public final class ChildBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ChildBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChildBinding bind(@NonNull View rootView) {
        // Fails at once with the parameter name when a Java caller passes null despite the
        // annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ChildBinding(rootView);
    }
}
