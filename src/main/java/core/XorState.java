/*
 * The factor and index are static, so every caller shares the same values.
 */
package core;

/** Shared state of the string decoders that synchronize on it. */
public final class XorState {
    public static int factor;
    public static int index;
    public static final Object lock = new Object();
}
