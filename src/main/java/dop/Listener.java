/*
 * It has one abstract method, so a lambda can implement it.
 */
package dop;

/** Told each time a tracked state changes, and once with the state when it starts listening. */
public interface Listener<T> {
    void onStateChanged(T state);
}
