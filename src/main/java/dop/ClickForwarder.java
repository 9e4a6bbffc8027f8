/*
 * Adapts a ClickTarget to an Android click listener, passing every click to
 * ClickTarget.performClick with the stored target.
 */
package dop;

import android.view.View;

public final class ClickForwarder
  implements View.OnClickListener
{
  public final ClickTarget target;
  
  public ClickForwarder(ClickTarget clickTarget)
  {
    super();
    this.target = clickTarget;
  }
  
  @Override
  public final void onClick(View view)
  {
    ClickTarget.performClick(this.target);
  }
}
