/*
 * Declares no methods; implementing it adds nothing a class must provide.
 */
package dop;

public interface StoreEntry {
}
