/*
 * A LinearLayout that fulfils AppCompat's FitWindowsViewGroup contract: it stores a listener given
 * through setOnFitSystemWindowsListener and passes system-window insets to the standard
 * LinearLayout handling.
 */
package dop;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.FitWindowsViewGroup;

public class FitWindowsLinearLayout extends LinearLayout
        implements FitWindowsViewGroup {
    private FitWindowsViewGroup.OnFitSystemWindowsListener listener;

    public FitWindowsLinearLayout(Context context) {
        super(context);
    }

    public FitWindowsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        return super.fitSystemWindows(insets);
    }
}
