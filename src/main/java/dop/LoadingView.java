/*
 * Extends ProgressBar unchanged; the constructors forward so XML inflation works as for any view.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
