/*
 * A ConstraintLayout with no added behavior; its three constructors forward to ConstraintLayout's,
 * for creation in code or inflation from XML with or without a style attribute.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RecycleSection extends ConstraintLayout {

    public RecycleSection(Context context) {
        super(context);
    }

    public RecycleSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
