/*
 * Holds a value that is either given directly or computed by a Callable submitted to an executor.
 * In the Callable case, a CountDownLatch opens once the computation has ended.
 */
package dop;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * Without a latch, the value is ready immediately; only the Callable path creates a latch to wait
 * on.
 */
public final class LatchedValue<T> {

    T value;
    CountDownLatch latch;

    public LatchedValue(T value) {
        this.value = value;
    }

    public LatchedValue(final Callable<T> callable) {
        latch = new CountDownLatch(1);

        Modality.asBinder().execute(new FutureTask<>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    value = callable.call();
                } finally {
                    // countDown is in finally, so the latch opens even when the callable throws;
                    // value then stays null.
                    latch.countDown();
                }
                return null;
            }
        }));
    }
}
