/*
 * A ConstraintLayout in which every child carries ChildParams, each with its own OffsetHelper
 * holding start and end offsets. The layout-params overrides keep that true: params read from XML,
 * default params and params converted from another type all come out as ChildParams, and
 * checkLayoutParams rejects anything else so that ViewGroup converts it when a child is added.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout that tells its helpers ({@link ParentAwareView}) when they are attached to it;
 * each child's layout params carry its start and end offsets.
 */
public class OffsetLayout extends ConstraintLayout {

    public OffsetLayout(Context context) {
        super(context);
    }

    public OffsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChildParams generateLayoutParams(AttributeSet attrs) {
        // Called for each child during XML inflation; the superclass constructor reads the
        // ConstraintLayout attributes.
        return new ChildParams(getContext(), attrs);
    }

    @Override
    protected ChildParams generateDefaultLayoutParams() {
        // Used when a child is added with no params; both dimensions wrap content.
        return new ChildParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // Each conversion builds a new ChildParams with a fresh OffsetHelper, so offsets set on
        // the source params, even another ChildParams, are not carried over.
        return new ChildParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Returning false for any other params type makes ViewGroup pass it through the converting
        // overload above.
        return params instanceof ChildParams;
    }

    /** A child's layout params with its offsets. */
    public static class ChildParams extends ConstraintLayout.LayoutParams {
        /**
         * One helper per params object; both offsets start at 0 until set.
         */
        public final OffsetHelper offsetHelper = new OffsetHelper();

        public ChildParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ChildParams(int width, int height) {
            super(width, height);
        }

        public ChildParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** A child's start and end offsets, in pixels. */
    public static class OffsetHelper {
        private int startOffset;
        private int endOffset;

        public void setStartOffset(int offset) {
            startOffset = offset;
        }

        public void setEndOffset(int offset) {
            endOffset = offset;
        }
    }
}
