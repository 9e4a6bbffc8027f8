/*
 * Declares an empty type with no state or behavior of its own.
 */
package crypto;

public class TransfereeModel {
}
