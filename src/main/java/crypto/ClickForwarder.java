/*
 * Relays each view click to the held ClickTarget by passing it to ClickTarget's static
 * onTargetClick.
 */
package crypto;

import android.view.View;
import dop.ClickTarget;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickTarget target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTarget.onTargetClick(this.target);
    }

    public ClickForwarder(ClickTarget clickTarget) {
        this.target = clickTarget;
    }
}
