/*
 * A ConstraintLayout with no added behavior; the constructors cover creation in code, XML
 * inflation, and inflation with a default style attribute.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The root view group of a bound layout. */
public class Host extends ConstraintLayout {

    public Host(Context context) {
        super(context);
    }

    public Host(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Host(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
