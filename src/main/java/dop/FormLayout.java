/*
 * A LinearLayout whose XML-inflated children get FormLayout.LayoutParams. generateLayoutParams
 * lets LinearLayout parse the attributes, then copies the size, margins, weight and gravity into
 * the subclass.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FormLayout extends LinearLayout {

    public FormLayout(Context context) {
        super(context);
    }

    public FormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** LinearLayout's layout params, under the name that the form's users give them. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Superclass parsing reads the child's layout_width, layout_height, margins, weight and
        // gravity from its XML attributes.
        LinearLayout.LayoutParams params = super.generateLayoutParams(attrs);
        // Only a width and height constructor exists here, so every other field must be copied
        // across below or it would be lost.
        LayoutParams formParams = new LayoutParams(params.width, params.height);
        formParams.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        // setMargins sets only left, top, right and bottom, so the start and end margins are
        // copied separately. Layout direction resolves them later.
        formParams.setMarginStart(params.getMarginStart());
        formParams.setMarginEnd(params.getMarginEnd());
        formParams.weight = params.weight;
        formParams.gravity = params.gravity;
        return formParams;
    }
}
