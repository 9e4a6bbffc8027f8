package dop;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that accepts a listener for system window insets.
 */
public class FitWindowsLinearLayout extends LinearLayout
        implements FitSystemWindowsAware {
    private FitSystemWindowsAware.OnFitSystemWindowsListener listener;

    public FitWindowsLinearLayout(Context context) {
        super(context);
    }

    public FitWindowsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFitSystemWindowsListener(FitSystemWindowsAware.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    /**
     * LinearLayout's default handling is kept. The result tells whether the insets were consumed.
     */
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        return super.fitSystemWindows(insets);
    }
}
