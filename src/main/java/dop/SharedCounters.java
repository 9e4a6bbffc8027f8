/*
 * Holds a public lock object and three static int counters, all initially zero.
 */
package dop;

public final class SharedCounters {
    public static final Object LOCK = new Object();
    public static int counterA = 0;
    public static int counterB;
    public static int counterC;
}
