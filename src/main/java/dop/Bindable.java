/*
 * Extends ViewBinding and declares nothing, so implementers provide only getRoot.
 */
package dop;

public interface Bindable extends androidx.viewbinding.ViewBinding {
}
