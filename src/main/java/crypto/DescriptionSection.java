/*
 * A ConstraintLayout that adds no behavior. Its three constructors pass the context, attributes
 * and default style attribute straight through, so XML layouts can inflate the section.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DescriptionSection extends ConstraintLayout {

    public DescriptionSection(Context context) {
        super(context);
    }

    public DescriptionSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescriptionSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
