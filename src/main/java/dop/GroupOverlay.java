/*
 * Adapts a ViewGroup's overlay to the OverlayHost interface, so callers can add and remove
 * drawables and views drawn above the group's children without changing its layout.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class GroupOverlay implements OverlayHost {
    /**
     * Fetched once in the constructor; every method delegates to this same overlay object.
     */
    private final ViewGroupOverlay overlay;

    GroupOverlay(ViewGroup viewGroup) {
        this.overlay = viewGroup.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        this.overlay.remove(drawable);
    }

    @Override
    public void addView(View view) {
        this.overlay.add(view);
    }

    @Override
    public void removeView(View view) {
        this.overlay.remove(view);
    }
}
