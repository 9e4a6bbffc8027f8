/*
 * Declares one operation that produces a TargetBinding from any given object.
 */
package dop;

public interface BindingFactory {
    TargetBinding bind(Object obj);
}
