/*
 * A marker interface over ViewBinding that declares nothing of its own.
 */
package dop;

public interface Binding extends androidx.viewbinding.ViewBinding {
}
