/*
 * Waits a few seconds on the main looper, then writes the app's profile on a new background
 * thread.
 */
package dop;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public final class DelayedStarter implements Runnable {
    public final androidx.profileinstaller.ProfileInstallerInitializer initializer;
    public final Context context;

    public DelayedStarter(androidx.profileinstaller.ProfileInstallerInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // From API 28 the handler is asynchronous, so its message is not held behind synchronous
        // barriers.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = Handler.createAsync(mainLooper);
        } else {
            handler = new Handler(mainLooper);
        }

        Random random = new Random();
        // The bound is 1000, so nextInt gives 0 to 999 and the delay falls between 5000 and 5999
        // ms.
        int bound = Math.max(1000, 1);
        // Base delay of five seconds plus a random jitter
        int delay = 5000 + random.nextInt(bound);
        // The write runs on its own thread, so the main looper only pays for starting it.
        handler.postDelayed(() -> new Thread(() -> androidx.profileinstaller.ProfileInstaller.writeProfile(context)).start(),
                (long) delay);
    }
}
