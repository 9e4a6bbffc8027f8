/*
 * Contract that maps a value of type T to a primitive long, so the result is never boxed.
 */
package dop;

public interface LongMapper<T> {

    long applyAsLong(T value);
}
