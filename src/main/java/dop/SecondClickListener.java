/*
 * Forwards any click on the view to the static ClickHost.onSecondClick for the host captured at
 * construction.
 */
package dop;

import android.view.View;

public final class SecondClickListener implements View.OnClickListener {
    public final ClickHost host;

    public SecondClickListener(ClickHost clickHost) {
        super();
        this.host = clickHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHost.onSecondClick(this.host);
    }
}
