/*
 * A ConstraintLayout that adds only a nested LayoutParams type. Its constructors cover building it
 * in code and inflating it with attributes, a default style attribute and a default style
 * resource.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ContainerLayout extends ConstraintLayout {

    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The defStyleRes form relies on a View constructor added in API level 21.
     */
    public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** ConstraintLayout's layout params, under the name that the container's users give them. */
    public static class LayoutParams extends ConstraintLayout.LayoutParams {
        /**
         * Width and height take pixels or MATCH_PARENT, WRAP_CONTENT, or ConstraintLayout's
         * MATCH_CONSTRAINT.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
