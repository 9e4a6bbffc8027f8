/*
 * A ConstraintHelper that, once attached to a window, passes its parent to onParentAttached when
 * that parent is an OffsetLayout, and does nothing extra in any other parent. onParentAttached and
 * resetOffsets are empty here and do work only when a subclass overrides them; applyToParent
 * reuses ConstraintHelper's applyLayoutFeatures on the given layout.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public class ParentAwareView extends ConstraintHelper {

    public ParentAwareView(Context context) {
        super(context);
    }

    public ParentAwareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentAwareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** When the helper is attached to an {@link OffsetLayout}, it is told so. */
    @Override
    public void onAttachedToWindow() {
        // The superclass's attach handling runs before the hook, so a subclass sees the helper
        // already attached.
        super.onAttachedToWindow();
        if (getParent() instanceof OffsetLayout) {
            onParentAttached((OffsetLayout) getParent());
        }
    }

    protected void onParentAttached(OffsetLayout layout) {
    }

    /** Applies the helper's layout features (visibility, elevation) to the referenced views of the layout. */
    protected void applyToParent(OffsetLayout layout) {
        applyLayoutFeatures(layout);
    }

    public void resetOffsets() {
    }
}
