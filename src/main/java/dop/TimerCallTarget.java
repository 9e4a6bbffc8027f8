/*
 * An empty marker interface; it declares no methods for implementers to provide.
 */
package dop;

public interface TimerCallTarget {
}
