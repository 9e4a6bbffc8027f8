/*
 * Wraps the NotificationManager obtained from a Context. It exposes cancel by tag and id, and a
 * check of whether this app may post notifications. From API 24 the check uses the public manager
 * method. Below that it asks the app-ops service through reflection and treats any lookup failure
 * as enabled.
 */
package dop;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

public final class postToHandler {
    private static final Object lock = new Object();
    private static Set<String> tags = new HashSet<>();
    private static final Object secondLock = new Object();
    private final Context context;
    private final NotificationManager notificationManager;

    /**
     * Keeps the API 24 call in its own class so it is reached only after the version check.
     */
    static class NotificationsApi24 {
        static boolean areEnabled(NotificationManager notificationManager) {
            return notificationManager.areNotificationsEnabled();
        }
    }

    public static postToHandler create(Context context) {
        return new postToHandler(context);
    }

    private postToHandler(Context context) {
        this.context = context;
        // "notification" is the Context.NOTIFICATION_SERVICE name.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void cancel(String str, int i) {
        this.notificationManager.cancel(str, i);
    }

    public final boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= 24) {
            return NotificationsApi24.areEnabled(this.notificationManager);
        }
        // "appops" is the Context.APP_OPS_SERVICE name, used only on releases below API 24.
        AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
        ApplicationInfo applicationInfo = this.context.getApplicationInfo();
        String packageName = this.context.getApplicationContext().getPackageName();
        int i = applicationInfo.uid;
        boolean allowed = false;
        // Before API 24 the notification op is queried through hidden AppOpsManager members.
        try {
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            // Reads the static OP_POST_NOTIFICATION code and passes it with the app's uid and
            // package to checkOpNoThrow. A result of 0, which is AppOpsManager.MODE_ALLOWED, means
            // allowed, and any other mode reports disabled.
            int intValue = ((Integer) cls.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(appOpsManager, new Object[]{Integer.valueOf(((Integer) cls.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue()), Integer.valueOf(i), packageName})).intValue();
            if (intValue == 0) {
                allowed = true;
            }
            return allowed;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            // A reflection or runtime failure reports notifications as enabled instead of
            // propagating.
            return true;
        }
    }
}
