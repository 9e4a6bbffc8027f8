/*
 * Forwards every click on a view to the held presenter through the static Presenter.dispatchClick.
 */
package dop;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {
  public final Presenter presenter;

  public PresenterClickListener(Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    // The clicked view is not passed on.
    Presenter.dispatchClick(this.presenter);
  }
}
