package dop;

import android.view.View;

/**
 * Click listener that passes the given proxy to ClickActions on each click.
 */

public final class CategoryItem$Creator implements View.OnClickListener {

    public final ServiceProxy proxy;

    public CategoryItem$Creator(ServiceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void onClick(View view) {
        ClickActions.onItemClick(proxy);
    }
}
