/*
 * Marker for view bindings that adds no members beyond ViewBinding itself.
 */
package dop;

public interface CollapsibleBinding extends androidx.viewbinding.ViewBinding {
}
