/*
 * Declares the callbacks a menu contributor implements. Returning true from onMenuItemSelected
 * stops MenuHost's dispatch.
 */
package dop;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    void onMenuClosed(Menu menu);

    boolean onMenuItemSelected(MenuItem menuItem);

    void onPrepareMenu(Menu menu);
}
