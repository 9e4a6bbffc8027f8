/*
 * Forwards every click on a view to the held controller through the static
 * Controller.dispatchClick.
 */
package dop;

import android.view.View;

public final class ControllerClickListener implements View.OnClickListener {
  public final Controller controller;

  public ControllerClickListener(Controller controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View v) {
    // The clicked view is not passed on.
    Controller.dispatchClick(this.controller);
  }
}
