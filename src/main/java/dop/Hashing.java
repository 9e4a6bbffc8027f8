/*
 * Holds a constant debug flag and an empty marker interface; the class cannot be instantiated,
 * since its only constructor is private.
 */
package dop;

/** Hashing settings and the marker for keys that define their own hash (Keys.CompositeKey). */
final class Hashing {
    /** Debug output is off in this build. */
    static final boolean DEBUG = false;

    interface Hashable {
    }

    private Hashing() {
    }
}
