/*
 * ContextWrapper without a base context that serves resources and a theme from its own fields.
 * Theme calls fall back to the base context while no theme is held. Otherwise, styles are applied
 * onto the held theme with force set to true.
 */
package dop;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ThemeContextWrapper extends ContextWrapper {

    private static final Object lock = new Object();

    private Resources resources;
    private Resources.Theme theme;

    public Resources.Theme getTheme() {
        return this.theme == null ? super.getTheme() : this.theme;
    }

    public void setTheme(int themeid) {
        if (this.theme == null) {
            super.setTheme(themeid);
        } else {
            this.theme.applyStyle(themeid, true);
        }
    }

    public Resources getResources() {
        // getAssets reads through this field, so both need resources to be set.
        return this.resources;
    }

    public AssetManager getAssets() {
        return this.resources.getAssets();
    }

    public static Context unwrap(Context context) {
        // Returns its argument unchanged.
        return context;
    }

    protected ThemeContextWrapper() {
        super(null);
    }
}
