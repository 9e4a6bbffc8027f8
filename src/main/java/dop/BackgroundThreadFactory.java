/*
 * Makes threads that wrap each task in a PriorityRunnable, so every task runs at lowered priority.
 */
package dop;

import java.util.concurrent.ThreadFactory;

final class BackgroundThreadFactory implements ThreadFactory {
    BackgroundThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(new PriorityRunnable(this, runnable), "glide-active-resources");
    }
}
