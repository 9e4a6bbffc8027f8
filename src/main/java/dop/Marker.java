/*
 * Empty marker type with a nested empty Callback interface; neither declares methods, so
 * implementing either only tags a class.
 */
package dop;

public interface Marker {
    interface Callback{}
}
