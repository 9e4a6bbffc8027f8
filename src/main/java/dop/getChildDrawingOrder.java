/*
 * Wraps a view that is already inflated as a ViewBinding whose getRoot returns that same view;
 * instances come only from the static factory.
 */
package dop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of an included layout; its callers use only the root. */
public final class getChildDrawingOrder implements ViewBinding {
    @NonNull
    private final View rootView;

    private getChildDrawingOrder(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static getChildDrawingOrder ICustomTabsCallback(@NonNull View rootView) {
        // Java callers can pass null despite @NonNull, so the factory checks and throws
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new getChildDrawingOrder(rootView);
    }
}
