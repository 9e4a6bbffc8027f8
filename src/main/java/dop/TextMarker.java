/*
 * An empty package-private interface implemented by DefaultTextMarker and MemoryAwareTextMarker.
 */
package dop;

interface TextMarker {
}
