/*
 * Holds process-wide static fields and lock objects shared by the code that synchronizes on them,
 * plus a set of static helpers. Every helper, whether it takes an int or an int array, returns its
 * argument unchanged, so calling any of them in any order or chain leaves the value as it was. The
 * array helpers hand back the same array reference rather than a copy, so mutating a result
 * mutates the input too.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CipherState {
    /**
     * This int field shares its name with the two ICustomTabsCallback methods below; Java keeps
     * fields and methods in separate namespaces, so both resolve.
     */
    public static int ICustomTabsCallback;
    public static int L;
    /**
     * LOCK, lock, sLock, tableLock, compare, onNavigationEvent and sBase64Key are seven distinct
     * monitors, so code synchronized on one of them does not exclude code synchronized on another.
     */
    public static final Object LOCK = new Object();
    public static int R;
    public static int b1;
    public static int b2;
    public static int blockIndex;
    public static int ch1;
    public static int ch2;
    public static int col1;
    public static int col2;
    public static final Object compare = new Object();
    public static int counter;
    /**
     * The char fields start at zero and the int fields at 0 until a caller writes them. They are
     * plain statics, not volatile, so another thread reliably sees a write only when both sides
     * synchronize on the same monitor.
     */
    public static char cur;
    public static char current;
    public static int extraCallback;
    public static char first;
    public static int firstChar;
    public static int firstCol;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int key;
    public static char last;
    public static char lastChar;
    public static int left;
    public static final Object lock = new Object();
    public static char nextKey;
    public static int onMessageChannelReady;
    public static final Object onNavigationEvent = new Object();
    public static int pos;
    public static int position;
    public static int right;
    public static int row1;
    public static int row2;
    public static final Object sBase64Key = new Object();
    public static final Object sLock = new Object();
    public static char second;
    public static int secondChar;
    public static int secondCol;
    public static int secondColumn;
    public static int secondRow;
    public static final Object tableLock = new Object();
    public static int v;
    public static int v0;
    public static int v1;
    public static char value;
    /**
     * Identity on an int: ICustomTabsCallback(7) returns 7.
     */
    public static int ICustomTabsCallback(int value) {
        return value;
    }
    /**
     * The array overload returns the very reference it was given, null included.
     */
    public static int[] ICustomTabsCallback(int[] keys) {
        return keys;
    }
    public static int[] applyKeys(int[] keys) {
        return keys;
    }
    public static int[] cycleKey(int[] keys) {
        return keys;
    }
    public static int[] execute(int[] keys) {
        return keys;
    }
    public static int[] expandKey(int[] keys) {
        return keys;
    }
    public static int[] expandKeys(int[] keys) {
        return keys;
    }
    /**
     * Like mix, mixRound, round, roundFunction, scramble and transform on an int, this returns its
     * argument as it is: feistel(42) is 42.
     */
    public static int feistel(int value) {
        return value;
    }
    public static int[] flipKeys(int[] keys) {
        return keys;
    }
    public static int[] keySchedule(int[] keys) {
        return keys;
    }
    public static int mix(int value) {
        return value;
    }
    /**
     * The array overloads of mix, scramble and transform do not copy: for an array a, mix(a) == a
     * holds by reference.
     */
    public static int[] mix(int[] keys) {
        return keys;
    }
    public static int[] mixKey(int[] keys) {
        return keys;
    }
    public static int[] mixKeys(int[] keys) {
        return keys;
    }
    public static int mixRound(int value) {
        return value;
    }
    public static int[] prepareKey(int[] keys) {
        return keys;
    }
    public static int[] prepareKeys(int[] keys) {
        return keys;
    }
    public static int[] prepareSchedule(int[] keys) {
        return keys;
    }
    public static int[] processKeys(int[] keys) {
        return keys;
    }
    public static int[] reorderKeys(int[] keys) {
        return keys;
    }
    public static int[] reverseKey(int[] keys) {
        return keys;
    }
    public static int[] reverseKeys(int[] keys) {
        return keys;
    }
    public static int round(int value) {
        return value;
    }
    public static int roundFunction(int value) {
        return value;
    }
    public static int[] schedule(int[] keys) {
        return keys;
    }
    public static int[] scheduleKey(int[] keys) {
        return keys;
    }
    public static int[] scheduleKeys(int[] keys) {
        return keys;
    }
    public static int scramble(int value) {
        return value;
    }
    public static int[] scramble(int[] keys) {
        return keys;
    }
    public static int[] shuffleKey(int[] keys) {
        return keys;
    }
    public static int[] shuffleKeys(int[] keys) {
        return keys;
    }
    public static int transform(int value) {
        return value;
    }
    public static int[] transform(int[] keys) {
        return keys;
    }
    public static int[] transformKeys(int[] keys) {
        return keys;
    }
    public static int[] updateKey(int[] keys) {
        return keys;
    }
    public static int[] updateKeys(int[] keys) {
        return keys;
    }
}
