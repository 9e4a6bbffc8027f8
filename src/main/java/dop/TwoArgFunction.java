/*
 * Contract that maps two inputs of possibly different types to a single result through apply.
 */
package dop;

public interface TwoArgFunction<T, U, R> {

    R apply(T first, U second);
}
