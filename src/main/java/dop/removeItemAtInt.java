/*
 * Holds one listener whose interface builds a setProgress.extraCallbackWithResult from three ints
 * and an object, and accepts such an item back.
 */
package dop;

final class removeItemAtInt {
    final onNavigationEvent onNavigationEvent;

    removeItemAtInt(onNavigationEvent listener) {
        this.onNavigationEvent = listener;
    }

    interface onNavigationEvent {
        setProgress.extraCallbackWithResult onMessageChannelReady(int first, int second, int third, Object extra);
        void extraCallback(setProgress.extraCallbackWithResult item);
    }
}
