/*
 * Chooses how to read a configuration's locales by platform level: from API 24 the full locale
 * list is wrapped, and below that a one-entry list is built from the single legacy locale field.
 */
package dop;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class LocaleHelper {
    public static androidx.core.os.LocaleListCompat fromConfiguration(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return androidx.core.os.LocaleListCompat.wrap(LocaleHelper.LocalesAccessor.getLocales(configuration));
        } else {
            return androidx.core.os.LocaleListCompat.create(configuration.locale);
        }
    }

    // Keeps the API 24 call in its own class.
    static class LocalesAccessor {
        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
