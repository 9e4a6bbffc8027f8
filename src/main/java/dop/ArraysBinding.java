package dop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of an included layout; its callers use only the root. */
public final class ArraysBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ArraysBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ArraysBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ArraysBinding(rootView);
    }

    @NonNull
    public static ArraysBinding from(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ArraysBinding(rootView);
    }
}
