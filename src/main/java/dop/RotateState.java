/*
 * These fields are plain statics with no guard of their own, so every reader and writer must hold
 * lock while using them.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class RotateState {
    public static final Object lock = new Object();
    public static int pointer;
    public static int shift;
    public static char tempChar;
}
