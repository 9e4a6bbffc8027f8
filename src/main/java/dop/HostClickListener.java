/*
 * Passes each click to ClickHost.handleClick with the host given at construction, ignoring the
 * clicked view.
 */
package dop;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    public final ClickHost host;

    public HostClickListener(ClickHost host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHost.handleClick(this.host);
    }
}
