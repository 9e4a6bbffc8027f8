/*
 * A View subclass that adds no behavior. Its constructors forward to View's, so it can be created
 * in code or inflated from layouts.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class BaseCustomView extends View {

    public BaseCustomView(Context context) {
        super(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
