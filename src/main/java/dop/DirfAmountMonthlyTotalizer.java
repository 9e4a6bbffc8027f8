/*
 * Click listener that ignores the clicked view and calls Refresher.refresh on every click.
 */
package dop;

import android.view.View;

public final class DirfAmountMonthlyTotalizer implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Refresher.refresh();
    }
}
