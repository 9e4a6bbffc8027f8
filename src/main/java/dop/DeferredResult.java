package dop;

public final class DeferredResult<V> extends AbstractDeferredResult<V> {
    public static <V> DeferredResult<V> create() {
        return new DeferredResult<>();
    }

    @Override // dop.AbstractDeferredResult
    public final boolean setFrom(ResultSource<? extends V> source) {
        return super.setFrom(source);
    }

    @Override // dop.AbstractDeferredResult
    public final boolean setResult(V v) {
        return super.setResult(v);
    }

    @Override // dop.AbstractDeferredResult
    public final boolean setError(Throwable th) {
        return super.setError(th);
    }

    private DeferredResult() {
    }
}
