/*
 * Click handler that calls Panel.toggle on its stored panel for every click.
 */
package dop;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final Panel panel;

    public PanelClickListener(Panel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        Panel.toggle(this.panel);
    }
}
