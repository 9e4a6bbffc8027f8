package dop;

import android.view.View;

/**
 * Click listener that forwards clicks to the presenter.
 */
public final class ItemClickListener implements View.OnClickListener {
  public final Presenter presenter;

  public ItemClickListener(Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
      Presenter.onItemClicked(presenter);
  }
}
