/*
 * Process-wide static counters and characters, with two distinct monitors, lock and ObjectLock2.
 * Values persist between calls, so a routine resets what it reads and keeps to one monitor for the
 * whole time it uses them.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeState2 {
    public static final Object ObjectLock2 = new Object();
    public static char charOut;
    public static int count;
    public static int counter;
    public static char current;
    public static char currentChar;
    public static int cursor;
    public static int i;
    public static int index;
    public static int index3;
    public static int index4;
    public static int key;
    public static final Object lock = new Object();
    public static int loop;
    public static int pos;
    public static int position;
    public static char prev;
    public static char prevChar;
    public static char previous;
    public static char previousChar;
    public static int readIndex;
}
