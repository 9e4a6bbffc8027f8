/*
 * A one-method callback, called without arguments for each item click.
 */
package dop;

/** Receives the item clicks that CategoryItem$Creator forwards to it. */
public interface ServiceProxy {
    void onItemClick();
}
