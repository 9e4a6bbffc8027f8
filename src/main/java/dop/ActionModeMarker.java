/*
 * Declares an empty marker interface with no methods to implement.
 */
package dop;

public interface ActionModeMarker {}
