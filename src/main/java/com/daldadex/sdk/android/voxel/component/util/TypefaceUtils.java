/*
 * Loads typefaces from the app's assets and caches them in a static map keyed by asset path. The
 * map is shared by every method and guarded by synchronizing on it. The setTypeface overloads take
 * a font path, either passed in directly or read from a styled XML attribute, resolve it through
 * load, and apply the typeface only when it is non-null. Because failed loads are cached as null,
 * a bad path is not retried.
 */
package com.daldadex.sdk.android.voxel.component.util;

import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import shared.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public final class TypefaceUtils {

    private static final String TAG = "TypefaceUtils";

    /**
     * Values may be null for paths that failed to load; containsKey is still true for those, so
     * later lookups return null without retrying.
     */
    private static final Map<String, Typeface> FONTS_CACHE = new HashMap<>();

    /**
     * With SOURCE retention the annotation only serves tooling at compile time; the constants are
     * asset paths under the assets folder.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Fonts {

        String ITAU_FONT_REGULAR = "fonts/itau_text_app_regular.ttf";

        String ITAU_FONT_BOLD = "fonts/itau_text_app_bold.ttf";

        String ITAU_FONT_XBOLD = "fonts/itau_text_app_extra_bold.ttf";

        String ITAU_FONT_LIGHT = "fonts/itau_text_app_light.ttf";

        String ITAU_ICONS = "fonts/itau_text_fonts_v1.ttf";
    }

    private TypefaceUtils() {
        // Private constructor for utility class
    }

    /**
     * Returns the icon typeface, creating and caching it on first call; unlike load, exceptions
     * from createFromAsset are not caught here and nothing is cached for them.
     */
    public static Typeface loadItauFont(final AssetManager assets) {
        synchronized (FONTS_CACHE) {
            if (!FONTS_CACHE.containsKey(Fonts.ITAU_ICONS)) {
                FONTS_CACHE.put(Fonts.ITAU_ICONS, Typeface.createFromAsset(assets, Fonts.ITAU_ICONS));
            }

            return FONTS_CACHE.get(Fonts.ITAU_ICONS);
        }
    }

    /**
     * Carrega uma fonte dado um AssetManager e um path.
     *
     * @param am       AssetManager a ser utilizado, por exemplo aquele de getResources.
     * @param fontPath O path para encontrar a fonte. É recomendado o uso de {@link Fonts}
     * @return Um typeface carregado a partir do Assets.
     */
    public static Typeface load(final AssetManager am, @TypefaceUtils.Fonts final String fontPath) {
        synchronized (FONTS_CACHE) {
            try {
                Typeface face;
                if (!FONTS_CACHE.containsKey(fontPath)) {
                    face = Typeface.createFromAsset(am, fontPath);
                    FONTS_CACHE.put(fontPath, face);
                    return face;
                }

                return FONTS_CACHE.get(fontPath);
            } catch (final Exception e) {
                Log.w(TAG, "Não foi possível ler a fonte");
                // Caching null marks the path as failed, so every later call returns null at once.
                FONTS_CACHE.put(fontPath, null);
                return null;
            }
        }
    }

    public static void setTypeface(final TextView tv, final String fontPath) {
        // Without a view or a path there is nothing to apply, so the call is silently ignored.
        if (tv == null || TextUtils.isEmpty(fontPath)) {
            return;
        }

        final Typeface typeface = load(tv.getContext().getAssets(), fontPath);

        if (typeface == null) {
            Log.e(TAG, "Fonte não encontrada.");
            return;
        }

        tv.setTypeface(typeface);
    }

    /**
     * @param attrs attrs
     * @param tv    the text view to set the typeface
     */
    public static void setTypeface(final AttributeSet attrs, final TextView tv) {
        if (attrs == null) {
            Log.e(TAG, "Attrs não deveria estar nulo");
            return;
        }

        final TypedArray a = tv.getContext().obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // The path comes from the fontPath attribute of the view's XML or style.
        final String fontPath = a.getString(R.styleable.TypefaceTextView_fontPath);
        final Typeface typeface = load(tv.getContext().getAssets(), fontPath);

        if (typeface != null) {
            tv.setTypeface(typeface);
        }

        // Recycling returns the TypedArray for reuse, so it must not be read after this.
        a.recycle();
    }

    /**
     * @param attrs  attrs
     * @param button the button to set the typeface
     */
    public static void setTypeface(final AttributeSet attrs, final Button button) {
        if (attrs == null) {
            // Unlike the TextView overload, a missing attribute set returns here without logging.
            return;
        }

        final TypedArray a = button.getContext().obtainStyledAttributes(attrs, R.styleable.TypefaceButton);
        final String fontPath = a.getString(R.styleable.TypefaceButton_fontPath);
        final Typeface typeface = load(button.getContext().getAssets(), fontPath);

        if (typeface != null) {
            button.setTypeface(typeface);
        }

        a.recycle();
    }

}
