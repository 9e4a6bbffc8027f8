/*
 * A future whose result is supplied from outside: create() returns one, and it is later completed
 * with set, setException or setFuture. Each override only makes the inherited method public and
 * final.
 */
package dop;

import androidx.concurrent.futures.AbstractResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredResult<V> extends AbstractResolvableFuture<V> {
    public static <V> DeferredResult<V> create() {
        return new DeferredResult<>();
    }

    @Override // AbstractResolvableFuture
    public final boolean setFuture(ListenableFuture<? extends V> source) {
        return super.setFuture(source);
    }

    @Override // AbstractResolvableFuture
    public final boolean set(V v) {
        return super.set(v);
    }

    @Override // AbstractResolvableFuture
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }

    /**
     * Private, so create() is the only way to obtain one.
     */
    private DeferredResult() {
    }
}
