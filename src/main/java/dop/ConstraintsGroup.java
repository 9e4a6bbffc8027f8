/*
 * A view group that is never visible and never positions its children, used to carry per-child
 * layout values. Each constructor sets visibility to GONE (8) through super, and onLayout is
 * empty. Children inflated from XML get CaptionLayoutParams filled from the ConstraintsParams
 * styleable. The extra float values in those params (shifts, turns, stretches, pivots, lift,
 * weight) are only parsed and stored here; nothing in this class applies them to a view.
 */
package dop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

public final class ConstraintsGroup extends ViewGroup {
    androidx.constraintlayout.widget.ConstraintSet constraints;

    public ConstraintsGroup(Context context) {
        super(context);
        super.setVisibility(8);
    }

    /**
     * Inflation constructor; the verbose log marks each instance created from XML.
     */
    public ConstraintsGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Log.v("Constraints", " ################# init");
        super.setVisibility(8);
    }

    public ConstraintsGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Log.v("Constraints", " ################# init");
        super.setVisibility(8);
    }

    /**
     * No child is ever measured into place here; combined with GONE visibility, nothing in this
     * group gets drawn.
     */
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * Extends ConstraintLayout params with extra floats: stretchX, stretchY and weight start at 1,
     * every other float at 0, and hasWeight starts false.
     */
    public static class CaptionLayoutParams extends androidx.constraintlayout.widget.ConstraintLayout.LayoutParams {
        public float lift = 0.0f;
        public float shiftZ = 0.0f;
        public float stretchX = 1.0f;
        public float pivotX = 0.0f;
        public float turnY = 0.0f;
        public float weight = 1.0f;
        public boolean hasWeight = false;
        public float stretchY = 1.0f;
        public float shiftX = 0.0f;
        public float turnX = 0.0f;
        public float pivotY = 0.0f;
        public float shiftY = 0.0f;
        public float turn = 0.0f;

        public CaptionLayoutParams(int width, int height) {
            super(width, height);
        }

        public CaptionLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // getIndex visits only attributes actually present in the XML, so absent ones keep
            // their field defaults; each getFloat also falls back to the current field value.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConstraintsParams);
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.ConstraintsParams_weight) {
                    this.weight = a.getFloat(attr, this.weight);
                } else if (attr == R.styleable.ConstraintsParams_lift) {
                    this.lift = a.getFloat(attr, this.lift);
                    this.hasWeight = true;
                } else if (attr == R.styleable.ConstraintsParams_turnX) {
                    this.turnX = a.getFloat(attr, this.turnX);
                } else if (attr == R.styleable.ConstraintsParams_turnY) {
                    this.turnY = a.getFloat(attr, this.turnY);
                } else if (attr == R.styleable.ConstraintsParams_turn) {
                    this.turn = a.getFloat(attr, this.turn);
                } else if (attr == R.styleable.ConstraintsParams_stretchX) {
                    this.stretchX = a.getFloat(attr, this.stretchX);
                } else if (attr == R.styleable.ConstraintsParams_stretchY) {
                    this.stretchY = a.getFloat(attr, this.stretchY);
                } else if (attr == R.styleable.ConstraintsParams_pivotX) {
                    this.pivotX = a.getFloat(attr, this.pivotX);
                } else if (attr == R.styleable.ConstraintsParams_pivotY) {
                    this.pivotY = a.getFloat(attr, this.pivotY);
                } else if (attr == R.styleable.ConstraintsParams_shiftX) {
                    this.shiftX = a.getFloat(attr, this.shiftX);
                } else if (attr == R.styleable.ConstraintsParams_shiftY) {
                    this.shiftY = a.getFloat(attr, this.shiftY);
                } else if (attr == R.styleable.ConstraintsParams_shiftZ) {
                    this.shiftZ = a.getFloat(attr, this.shiftZ);
                }
            }
            // Returns the TypedArray to the framework; it must come after the last getFloat, since
            // the array is not valid afterwards.
            a.recycle();
        }

        public CaptionLayoutParams(CaptionLayoutParams source) {
            super(source);
        }
    }

    /**
     * Params converted from another type become plain ConstraintLayout params rather than
     * CaptionLayoutParams, so they hold none of the extra float fields.
     */
    @Override
    protected final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(p);
    }

    /**
     * Children added from code without params get WRAP_CONTENT (-2) for both width and height.
     */
    @Override
    protected final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new CaptionLayoutParams(-2, -2);
    }

    /**
     * XML inflation path: the group's own context resolves the ConstraintsParams attributes for
     * each child.
     */
    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CaptionLayoutParams(getContext(), attrs);
    }
}
