/*
 * The private constructor prevents instances; only the nested DialogStyle type is usable.
 */
package crypto;

/** Holds the style type that DrawParams carries; nothing reads a member of it. */
public final class DialogConfig {
    private DialogConfig() {
    }

    public static final class DialogStyle {
    }
}
