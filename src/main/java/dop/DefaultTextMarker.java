/*
 * Implements the empty TextMarker interface and adds no members or behaviour.
 */
package dop;

final class DefaultTextMarker implements TextMarker {
}
