/*
 * Wraps Arrays.hashCode, which folds each value's hash in order and counts null as 0, so hash(a,
 * b) and hash(b, a) usually differ.
 */
package dop;

import java.util.Arrays;

/** Combines the hash codes of a key's fields. */
final class HashUtils {
    static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    private HashUtils() {
    }
}
