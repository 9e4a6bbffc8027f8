/*
 * An empty interface whose nested Item exposes a single untyped value.
 */
package dop;

/** A source of header items; HeaderMapper maps an item to its value. */
public interface HeaderSource {
    interface Item {
        Object getValue();
    }
}
