/*
 * Routes events from a dialog that shows a menu: a click on a list row runs that menu item, a menu
 * or back key press closes the menu and the dialog, other keys are tried as menu shortcuts, and a
 * dismissal closes the menu through the list presenter. Close and submenu events are passed on to
 * an optional callback, and the dialog is dismissed when this menu or every menu closes. The
 * dialog and listMenu fields must be set before these listener methods run, because onClick,
 * onDismiss and onKey read them without null checks.
 */
package dop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, MenuPresenter.Callback {
    AlertDialog dialog;
    ListMenuPresenter listMenu;
    private MenuPresenter.Callback callback;
    MenuBuilder menu;

    public MenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MenuBuilder menu = this.menu;
        ListMenuPresenter listMenu = this.listMenu;
        // The adapter is created lazily
        menu.performItemAction(((MenuItemImpl) listMenu.getAdapter().getItem(which)), 0);
    }

    @Override
    public final void onCloseMenu(MenuBuilder closedMenu, boolean allMenusAreClosing) {
        // A nested submenu that closes on its own leaves the dialog open; only a close of this
        // menu, or of all menus, dismisses it.
        if (allMenusAreClosing || closedMenu == this.menu) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(closedMenu, allMenusAreClosing);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passing true reports that all menus are closing, so any dismissal, including one started
        // outside this class, lets the presenter close everything.
        this.listMenu.onCloseMenu(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Menu or back key
        if (keyCode == 82 || keyCode == 4) {
            // Only the first down event, not a repeat, starts tracking, so a later up event can be
            // matched to it; returning true consumes the down.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null && dispatcherState.isTracking(event)) {
                            this.menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Any other key, or a menu or back event that couldn't be tracked, is tried as a menu
        // shortcut, and the result tells the dialog whether the key was handled.
        return this.menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        MenuPresenter.Callback callback = this.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu);
        }
        return false;
    }
}
