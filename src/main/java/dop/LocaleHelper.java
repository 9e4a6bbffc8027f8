package dop;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class LocaleHelper {
    public static setQueue fromConfiguration(Configuration configuration) {
        // LocaleList and getLocales exist only from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            return setQueue.onMessageChannelReady(LocaleHelper.LocalesAccessor.getLocales(configuration));
        } else {
            // Older releases expose only the single primary locale.
            return setQueue.extraCallbackWithResult(configuration.locale);
        }
    }

    // Keeps the API 24 call in its own class.
    static class LocalesAccessor {
        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
