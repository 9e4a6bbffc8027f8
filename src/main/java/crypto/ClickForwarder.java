package crypto;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickTarget target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickTarget.onTargetClicked(this.target);
    }

    public ClickForwarder(ClickTarget clickTarget) {
        this.target = clickTarget;
    }
}
