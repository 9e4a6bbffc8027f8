/*
 * Controls a window's options menu and its popups: showing, hiding and querying menu state,
 * preparing the menu, and setting the window title and callback.
 */
package dop;

import android.view.Menu;
import android.view.Window;

public interface postOrRun {
    void dismissPopups();

    void initFeature(int featureId);

    boolean canShowMenu();

    boolean isMenuShowing();

    boolean isMenuShowPending();

    boolean showMenu();

    boolean hideMenu();

    void setMenu(Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback callback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}
