/*
 * Gets the KeyguardManager system service and exposes its lock-security checks, choosing the
 * lookup by API level: from API 23 it uses the class-typed getSystemService in KeyguardApi23, and
 * below that a name-based lookup.
 */
package dop;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

final class KeyguardUtils {
    static KeyguardManager getKeyguardManager(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return KeyguardApi23.getService(context);
        }
        // Name-based lookup; the instanceof check returns null, rather than failing on a cast,
        // when the service is missing or of another type.
        Object service = context.getSystemService(Context.KEYGUARD_SERVICE);
        return service instanceof KeyguardManager
                ? (KeyguardManager) service
                : null;
    }

    static class KeyguardApi23 {
        static KeyguardManager getService(Context context) {
            return context.getSystemService(KeyguardManager.class);
        }

        /**
         * isDeviceSecure exists only from API 23, so it sits with the other API 23 call.
         */
        static boolean isDeviceSecure(KeyguardManager keyguardManager) {
            return keyguardManager.isDeviceSecure();
        }
    }

    static class KeyguardLegacy {
        static boolean isKeyguardSecure(KeyguardManager keyguardManager) {
            return keyguardManager.isKeyguardSecure();
        }
    }

}
