/*
 * A single-method contract for objects that report a boolean result from check.
 */
package crypto;

public interface Checkable {
    boolean check();
}
