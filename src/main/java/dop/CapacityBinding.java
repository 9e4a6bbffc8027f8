package dop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of an included layout; its callers use only the root. */
public final class CapacityBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CapacityBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CapacityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CapacityBinding(rootView);
    }
}
