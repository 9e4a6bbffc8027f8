/*
 * Forwards any click on the view to the static ClickHost.onFirstClick for the host given at
 * construction, ignoring the clicked view.
 */
package dop;

import android.view.View;

public final class FirstClickListener implements View.OnClickListener {
    public final ClickHost host;

    public FirstClickListener(ClickHost clickHost) {
        super();
        this.host = clickHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHost.onFirstClick(this.host);
    }
}
