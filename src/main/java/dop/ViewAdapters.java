/*
 * Static binding helpers: one sets an image resource, and the other forwards visibility to
 * ViewVisibility.
 */
package dop;

import android.view.View;
import android.widget.ImageView;

/** Binding adapters of the item bindings: an image resource value and a view's visibility. */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    /** Shows the drawable resource given; 0 clears the image. */
    public static void bindValue(ImageView view, Integer value) {
        // A null value leaves the current image untouched.
        if (value != null) {
            view.setImageResource(value);
        }
    }

    public static void setVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }
}
