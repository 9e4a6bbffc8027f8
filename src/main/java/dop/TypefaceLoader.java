/*
 * Builds Typeface objects from font family entries, resource files and provided font data, and
 * keeps a small cache of results keyed by resource and style. A static block picks one factory
 * implementation by API level when the class loads, and every creation path except the
 * system-family one uses it. Callers can check findFromCache first with the same arguments they
 * would pass to createFromEntry or createFromResourceFile, because those two methods store
 * non-null results under the key built from those arguments. Provider entries are resolved through
 * FontProviderClient, and a font callback is told of success or failure on the given handler.
 */
package dop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public class TypefaceLoader {
    private static TypefaceFactory impl;
    /**
     * Holds at most the bound given when it is built, and is shared by every caller in the
     * process.
     */
    private static final BoundedCache<String, Typeface> typefaceCache;

    // Picks the typeface factory that fits the running API level.
    static {
        // The checks run from the newest API level down, so the first match wins. API 24 also
        // needs TypefaceFactoryApi24.isUsable(), and otherwise the default factory is used.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceFactoryApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceFactoryApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new TypefaceFactoryApi26();
        } else if (Build.VERSION.SDK_INT >= 24 && TypefaceFactoryApi24.isUsable()) {
            impl = new TypefaceFactoryApi24();
        } else {
            impl = new DefaultTypefaceFactory();
        }
        typefaceCache = new BoundedCache<>(16);
    }

    public static Typeface findFromCache(Resources resources, int id, String path, int cookie, int style) {
        return typefaceCache.get(cacheKey(resources, id, path, cookie, style));
    }

    /**
     * Keys join the package name of id, path, cookie, id and style with dashes. For example,
     * package "app", path "res/font/a.ttf", cookie 1, id 42 and style 0 give
     * "app-res/font/a.ttf-1-42-0". A differing style therefore gets its own entry.
     */
    private static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        StringBuilder sb = new StringBuilder(resources.getResourcePackageName(id));
        sb.append('-');
        sb.append(path);
        sb.append('-');
        sb.append(cookie);
        sb.append('-');
        sb.append(id);
        sb.append('-');
        sb.append(style);
        return sb.toString();
    }

    // Returns the named system typeface, or null when the name is empty or only yields the default typeface.
    private static Typeface createFromFamilyName(String familyName) {
        if (familyName != null && !familyName.isEmpty()) {
            Typeface typeface = Typeface.create(familyName, 0);
            // The named typeface is compared with the default at style 0, so an unknown family
            // name that falls back to the default counts as not found.
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            if (typeface != null && !typeface.equals(defaultTypeface)) {
                return typeface;
            }
        }
        return null;
    }

    public static Typeface createFromEntry(Context context, FontFamilyEntries.Entry entry, Resources resources, int id, String path, int cookie, int style, FontResources.FontLoadCallback fontCallback, Handler handler, boolean useEntrySettings) {
        Typeface typeface;
        if (entry instanceof FontFamilyEntries.ProviderEntry) {
            FontFamilyEntries.ProviderEntry providerEntry = (FontFamilyEntries.ProviderEntry) entry;
            // A system family that is installed is returned at once and is never put in the cache.
            Typeface systemTypeface = createFromFamilyName(providerEntry.getFamilyName());
            if (systemTypeface != null) {
                if (fontCallback != null) {
                    fontCallback.callbackSuccessAsync(systemTypeface, handler);
                }
                return systemTypeface;
            }
            boolean blocking;
            // With useEntrySettings the entry's fetch strategy decides, and 0 means blocking.
            // Without it the load blocks only when no callback is given, because then there is
            // nothing to receive an asynchronous result.
            if (useEntrySettings ? providerEntry.getFetchStrategy() == 0 : fontCallback == null) {
                blocking = true;
            } else {
                blocking = false;
            }
            // A timeout of -1 is passed whenever the entry's own settings are not used.
            int timeout;
            if (useEntrySettings) {
                timeout = providerEntry.getTimeout();
            } else {
                timeout = -1;
            }
            // RequestCallbackAdapter forwards the provider's result to the font callback. For a
            // non-blocking request the returned typeface may be null even though the callback
            // fires later, and in that case nothing is cached here.
            typeface = FontProviderClient.requestFont(context, providerEntry.getRequest(), style, blocking, timeout, FontResources.FontLoadCallback.getHandler(handler), new RequestCallbackAdapter(fontCallback));
        } else {
            typeface = impl.createFromFilesEntry(context, (FontFamilyEntries.FilesEntry) entry, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    // A file-based entry that yields no typeface reports failure with code -3 on
                    // the handler.
                    fontCallback.callbackFailAsync(-3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is tried again on the next call.
        if (typeface != null) {
            typefaceCache.put(cacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Passes provider results on to a FontLoadCallback and does nothing when that callback is
     * null.
     */
    public static class RequestCallbackAdapter extends FontProviderClient.RequestCallback {
        private FontResources.FontLoadCallback fontCallback;

        public RequestCallbackAdapter(FontResources.FontLoadCallback fontCallback) {
            this.fontCallback = fontCallback;
        }

        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            FontResources.FontLoadCallback callback = this.fontCallback;
            if (callback != null) {
                callback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            FontResources.FontLoadCallback callback = this.fontCallback;
            if (callback != null) {
                callback.onFontRetrievalFailed(reason);
            }
        }
    }

    public static Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int cookie, int style) {
        // Delegates to the factory picked for this API level, and the cookie is used only in the
        // cache key.
        Typeface typeface = impl.createFromResourceFile(context, resources, id, path, style);
        if (typeface != null) {
            typefaceCache.put(cacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Typefaces built from provided fonts are not cached here.
     */
    public static Typeface createFromFonts(Context context, CancellationSignal cancellationSignal, FontProviderClient.ProvidedFont[] fonts, int style) {
        return impl.createFromFonts(context, cancellationSignal, fonts, style);
    }

    /**
     * The context is checked for null but not otherwise used, and the typeface comes from the
     * platform's Typeface.create.
     */
    public static Typeface create(Context context, Typeface family, int style) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(family, style);
    }
}
