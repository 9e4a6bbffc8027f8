/*
 * Adds no members to ViewBinding; implementers need only supply getRoot.
 */
package dop;

public interface onLayout extends androidx.viewbinding.ViewBinding {
}
