/*
 * Paired int scratch fields and a position. None of them is guarded except by holding lock.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class CipherKeyState {
    public static int c1;
    public static int c2;
    public static final Object lock = new Object();
    public static int pos;
    public static int q1;
    public static int q2;
    public static int r1;
    public static int r2;
}
