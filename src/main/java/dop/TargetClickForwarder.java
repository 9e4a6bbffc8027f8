package dop;

import android.view.View;

/**
 * Adapts a ClickTarget to View.OnClickListener. Every click, whichever view raised it, calls the
 * static ClickTarget.onTargetClick with the stored owner.
 */
public final class TargetClickForwarder implements View.OnClickListener {
    public final ClickTarget owner;

    public TargetClickForwarder(ClickTarget owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTarget.onTargetClick(this.owner);
    }
}
