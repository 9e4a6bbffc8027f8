package dop;

/**
 * Every lifecycle hook here is a no-op: start, stop and destroy do nothing.
 */
final class EmptyCallback implements Callback {
    @Override // dop.Callback
    public final void onStart() {
    }

    @Override // dop.Callback
    public final void onDestroy() {
    }

    @Override // dop.Callback
    public final void onStop() {
    }
}
