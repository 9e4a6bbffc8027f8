/*
 * Declares an empty interface that has no members to implement.
 */
package dop;

public interface Marker {
}
