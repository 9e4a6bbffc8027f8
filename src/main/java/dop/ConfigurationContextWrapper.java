/*
 * Wraps a base Context so it can carry its own theme, an optional override Configuration and a
 * LayoutInflater bound to itself. Resources are resolved lazily on the first getResources or
 * getAssets call and then cached, so any override must be set before that call, and only once. The
 * theme is also built lazily from these resources, seeded from the base context's theme, and falls
 * back to the AppCompat light style when no style id was given.
 */
package dop;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;

public final class ConfigurationContextWrapper extends ContextWrapper {
    /**
     * Style applied by applyTheme; 0 means unset, and getTheme replaces it with the AppCompat
     * light style.
     */
    public int themeResId;

    private Resources resources;
    private Configuration overrideConfiguration;
    private static Configuration defaultConfiguration;

    private Resources.Theme theme;
    private LayoutInflater layoutInflater;

    public ConfigurationContextWrapper() {
        super(null);
    }

    public ConfigurationContextWrapper(Context base, int themeResId) {
        super(base);
        this.themeResId = themeResId;
    }

    public ConfigurationContextWrapper(Context base, Resources.Theme baseTheme) {
        super(base);
        this.theme = baseTheme;
    }

    @Override
    protected final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Both checks matter because getResources caches its result; the argument is copied so later
     * edits by the caller have no effect here.
     */
    public final void setOverrideConfiguration(Configuration overrideConfiguration) {
        if (this.resources != null) {
            throw new IllegalStateException("getResources() or getAssets() has already been called");
        } else if (this.overrideConfiguration != null) {
            throw new IllegalStateException("Override configuration has already been set");
        } else {
            this.overrideConfiguration = new Configuration(overrideConfiguration);
        }
    }

    @Override
    public final void setTheme(int resId) {
        // Skipping an unchanged id keeps the same style from being layered onto the theme twice.
        if (this.themeResId != resId) {
            this.themeResId = resId;
            this.applyTheme();
        }

    }

    @Override
    public final Resources.Theme getTheme() {
        if (this.theme != null) {
            return this.theme;
        } else {
            if (this.themeResId == 0) {
                this.themeResId = androidx.appcompat.R.style.Theme_AppCompat_Light;
            }

            this.applyTheme();
            return this.theme;
        }
    }

    @Override
    public final Object getSystemService(String name) {
        // The inflater is cloned once with this wrapper as its context, so inflated views resolve
        // this wrapper's theme and resources.
        if ("layout_inflater".equals(name)) {
            if (this.layoutInflater == null) {
                this.layoutInflater = LayoutInflater.from(this.getBaseContext()).cloneInContext(this);
            }

            return this.layoutInflater;
        } else {
            return this.getBaseContext().getSystemService(name);
        }
    }

    private void applyTheme() {
        // Only the first call creates a Theme from this wrapper's resources and copies the base
        // theme into it; later calls layer the new style on top, with force true overriding
        // attributes already set.
        boolean firstTime = this.theme == null;
        if (firstTime) {
            this.theme = this.getResources().newTheme();
            Resources.Theme theme = this.getBaseContext().getTheme();
            if (theme != null) {
                this.theme.setTo(theme);
            }
        }

        this.theme.applyStyle(this.themeResId, true);
    }

    @Override
    public final AssetManager getAssets() {
        return this.getResources().getAssets();
    }

    @Override
    public final Resources getResources() {
        if (this.resources == null) {
            if (this.overrideConfiguration != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and above, an override equal to the cached default configuration
                    // reuses the base resources; below 26 any override gets a configuration
                    // context.
                    boolean configurationUnchanged = this.overrideConfiguration == null || this.overrideConfiguration.equals(getDefaultConfiguration());
                    if (configurationUnchanged) {
                        this.resources = super.getResources();
                    } else {
                        this.resources = ConfigurationContextFactory.createContext(this, this.overrideConfiguration).getResources();
                    }
                } else {
                    this.resources = ConfigurationContextFactory.createContext(this, this.overrideConfiguration).getResources();
                }
            } else {
                this.resources = super.getResources();
            }
        }

        return this.resources;
    }

    /**
     * Lazily builds one shared empty Configuration with fontScale set to zero, used only as the
     * comparison value in getResources.
     */
    private static Configuration getDefaultConfiguration() {
        if (defaultConfiguration == null) {
            Configuration configuration = new Configuration();
            configuration.fontScale = 0.0F;
            defaultConfiguration = configuration;
        }

        return defaultConfiguration;
    }

    static class ConfigurationContextFactory {
        static Context createContext(ConfigurationContextWrapper context, Configuration overrideConfiguration) {
            return context.createConfigurationContext(overrideConfiguration);
        }
    }
}
