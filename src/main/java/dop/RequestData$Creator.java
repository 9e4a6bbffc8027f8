/*
 * Observer that ignores the new value and calls Kit.onValueChanged with the captured Kit.
 */
package dop;

public final class RequestData$Creator implements ValueObserver {
    public final Kit kit;

    public RequestData$Creator(Kit kit) {
        this.kit = kit;
    }

    @Override
    public final void onChanged(Object obj) {
        Kit.onValueChanged(this.kit);
    }
}
