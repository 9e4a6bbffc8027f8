/*
 * Builds, shows and dismisses an anchored popup for a MenuModel. show and showPopup create the
 * popup lazily through createPopup, which picks a wide or compact variant from the display size
 * and copies the controller's current anchor, gravity, callback and overlap flag into it. The same
 * instance is then reused until it is dismissed. The internal dismiss listener routes back into
 * onDismiss, which drops the popup so the next show builds a fresh one, then notifies
 * onDismissListener. An anchor view must be set before showing.
 */
package dop;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupController {
    private final Context context;
    private final MenuModel adapter;
    public View anchorView;
    /**
     * Gravity.START by default; it is copied into each popup only when createPopup runs, so a
     * change while a popup exists does not affect that popup.
     */
    public int gravity = 8388611;
    private final int defStyleAttr;
    private final boolean overflowOnly;
    public AnchoredMenuPopup popup;
    private final int defStyleRes;
    public MenuPresenterBase.Callback presenterCallback;
    /**
     * Installed on every popup created here, so any dismissal, including one the popup starts
     * itself, reaches onDismiss.
     */
    private final PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public final void onDismiss() {
            MenuPopupController.this.onDismiss();
        }
    };
    public PopupWindow.OnDismissListener onDismissListener;
    public boolean overlapAnchor;

    public MenuPopupController(Context context, MenuModel menu) {
        this(context, menu, null, false, MenuResources.attr.popupStyle, 0);
    }

    public MenuPopupController(Context context, MenuModel menu, View anchorView) {
        this(context, menu, anchorView, false, MenuResources.attr.popupStyle, 0);
    }

    public MenuPopupController(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int defStyleAttr) {
        this(context, menu, anchorView, overflowOnly, defStyleAttr, 0);
    }

    public MenuPopupController(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.adapter = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    /**
     * If the popup is already showing, nothing happens and nothing is thrown. Otherwise an anchor
     * is required, else IllegalStateException; with an anchor, the popup is shown with no offsets
     * and no title.
     */
    public final void show() {
        AnchoredMenuPopup menuPopup = this.popup;
        boolean shown = true;
        if (!(menuPopup != null && menuPopup.isShowing())) {
            if (this.anchorView == null) {
                shown = false;
            } else {
                showPopup(0, 0, false, false);
            }
        }
        if (!shown) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    static class DisplayHelper {
        static void getRealSize(Display display, Point point) {
            display.getRealSize(point);
        }
    }

    public final AnchoredMenuPopup createPopup() {
        AnchoredMenuPopup menuPopup;
        Display defaultDisplay = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        DisplayHelper.getRealSize(defaultDisplay, point);
        // The smaller side of the real display size decides, so rotation does not change the
        // choice; for example, a 1080x2340 screen compares 1080 with wideMenuMinWidth.
        if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(MenuResources.dimen.wideMenuMinWidth)) {
            menuPopup = new WideMenuPopup(this.context, this.anchorView, this.defStyleAttr, this.defStyleRes, this.overflowOnly);
        } else {
            menuPopup = new CompactMenuPopup(this.context, this.adapter, this.anchorView, this.defStyleAttr, this.defStyleRes, this.overflowOnly);
        }
        // Both variants receive the menu here; only the compact one also gets it in its
        // constructor.
        menuPopup.addMenu(this.adapter);
        menuPopup.setOnDismissListener(this.dismissListener);
        menuPopup.setAnchorView(this.anchorView);
        menuPopup.setCallback(this.presenterCallback);
        menuPopup.setOverlapAnchor(this.overlapAnchor);
        menuPopup.setGravity(this.gravity);
        return menuPopup;
    }

    public final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        if (this.popup == null) {
            this.popup = createPopup();
        }
        AnchoredMenuPopup menuPopup = this.popup;
        menuPopup.setShowTitle(showTitle);
        if (useOffsets) {
            // Right-aligned gravity: offset is measured from the anchor's right edge
            if ((GravityUtils.absoluteGravity(this.gravity, ViewUtils.layoutDirection(this.anchorView)) & 7) == 5) {
                // Worked example: under right gravity, x=300 with a 100-pixel-wide anchor becomes
                // 200 before it is set as the horizontal offset.
                x -= this.anchorView.getWidth();
            }
            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            // Epicenter of 48dp centred on the offset point
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            // With density 2.0, halfSize is 48, so the bounds are (x-48, y-48, x+48, y+48) around
            // the already adjusted x.
            menuPopup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        menuPopup.show();
    }

    /**
     * Does nothing when there is no popup or it is hidden; a real dismissal reaches onDismiss
     * through dismissListener.
     */
    public final void dismiss() {
        AnchoredMenuPopup menuPopup = this.popup;
        if (menuPopup != null && menuPopup.isShowing()) {
            this.popup.dismiss();
        }
    }

    public void onDismiss() {
        // Cleared before the listener runs, so a listener that calls show again gets a newly
        // created popup.
        this.popup = null;
        PopupWindow.OnDismissListener listener = this.onDismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
