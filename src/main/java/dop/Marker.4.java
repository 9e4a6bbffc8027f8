/*
 * Empty marker interface; it declares no methods to implement.
 */
package dop;

public interface Marker {
}
