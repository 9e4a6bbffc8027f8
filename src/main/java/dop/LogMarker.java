/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package dop;

public interface LogMarker {
}
