package dop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of an included layout; its callers use only the root. */
public final class KeypadBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private KeypadBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static KeypadBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new KeypadBinding(rootView);
    }
}
