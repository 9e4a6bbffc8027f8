/*
 * Turns any click into Presenter.refresh on the presenter given at construction; which view was
 * clicked is never read.
 */
package dop;

import android.view.View;

public final class PresenterRefreshClickListener implements View.OnClickListener {
    public final Presenter presenter;

    public PresenterRefreshClickListener(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        Presenter.refresh(this.presenter);
    }
}
