/*
 * Adapts a View's overlay to ViewOverlayImpl: the overlay is fetched once at construction, and add
 * and remove forward each drawable to it unchanged.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import com.google.android.material.internal.ViewOverlayImpl;

class ViewOverlayDrawable implements ViewOverlayImpl {
    private final ViewOverlay overlay;

    ViewOverlayDrawable(View forView) {
        overlay = forView.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
