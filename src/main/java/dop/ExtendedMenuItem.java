/*
 * Adds support-library menu-item members to MenuItem; the setters return ExtendedMenuItem, so
 * calls can be chained without a cast.
 */
package dop;

import android.view.MenuItem;
import androidx.core.view.ActionProvider;

/** A menu item with the support-library members that MenuItemImpl adds to the platform's MenuItem. */
public interface ExtendedMenuItem extends MenuItem {
    ExtendedMenuItem setSupportActionProvider(ActionProvider actionProvider);

    ActionProvider getSupportActionProvider();

    ExtendedMenuItem setSupportContentDescription(CharSequence description);

    ExtendedMenuItem setSupportTooltipText(CharSequence tooltipText);
}
