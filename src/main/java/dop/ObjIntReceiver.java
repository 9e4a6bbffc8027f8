/*
 * Callback that receives an item of type T together with a primitive int.
 */
package dop;

public interface ObjIntReceiver<T> {
    void accept(T item, int value);
}
