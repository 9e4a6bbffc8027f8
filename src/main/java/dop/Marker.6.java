/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package dop;

public interface Marker {
}
