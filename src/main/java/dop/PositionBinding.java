/*
 * Wraps an already-inflated root view as a ViewBinding that has no child views.
 */
package dop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of a layout that PaymentSaleDetailsBinding includes; its callers use only the root. */
public final class PositionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PositionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PositionBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this check throws NullPointerException with the
        // message rootView when a null arrives from unchecked code.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PositionBinding(rootView);
    }
}
