/*
 * Single-method callback that accepts one V1 value and returns nothing.
 */
package dop;

@FunctionalInterface
public interface Action<V1> {

    void invoke(V1 v1);
}
