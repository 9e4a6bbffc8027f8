/*
 * View that keeps its layout features current: it re-runs applyLayoutFeatures after attaching to a
 * window and after each visibility or elevation change, applies itself to an OffsetLayout parent
 * when it attaches, and can zero its offsets in that parent.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

public class ElevationAwareView extends ParentAwareView {
    public ElevationAwareView(Context context) {
        super(context);
    }

    public ElevationAwareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ElevationAwareView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // Set after the base init so this class's value of mUseViewMeasure replaces whatever the
        // base init left.
        this.mUseViewMeasure = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        applyLayoutFeatures();
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        applyLayoutFeatures();
    }

    @Override
    protected final void onParentAttached(OffsetLayout layout) {
        applyToParent(layout);
    }

    @Override
    public final void resetOffsets() {
        // Requires OffsetLayout.ChildParams as layout params; any other params type makes this
        // cast throw ClassCastException.
        OffsetLayout.ChildParams childParams = (OffsetLayout.ChildParams) getLayoutParams();
        childParams.offsetHelper.setStartOffset(0);
        childParams.offsetHelper.setEndOffset(0);
    }
}
