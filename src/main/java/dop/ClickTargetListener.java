/*
 * Turns a View click into a ClickTarget.handleClick call, passing the target stored at
 * construction.
 */
package dop;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    public final ClickTarget target;

    public ClickTargetListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
