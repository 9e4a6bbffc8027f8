/*
 * Click listener that passes each click on to TotalHandler.handleClick with the handler it was
 * given.
 */
package dop;

import android.view.View;

public final class DirfAmountMonthly implements View.OnClickListener {
    public final TotalHandler handler;

    public DirfAmountMonthly(TotalHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View it) {
        TotalHandler.handleClick(this.handler);
    }
}
