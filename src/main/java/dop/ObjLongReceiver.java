/*
 * Callback that receives an item of type T together with a primitive long.
 */
package dop;

public interface ObjLongReceiver<T> {
    void accept(T item, long value);
}
