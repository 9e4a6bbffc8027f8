/*
 * Holds three separate monitors: lock, onNavigationEvent and schedule. Holding one does not
 * exclude code that holds another, so every user of a given field must agree on which monitor
 * guards it. The first/second, row and column fields come in pairs, and all are plain, unguarded
 * statics. Every static method returns its argument unchanged.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class CipherState {
    public static int ICustomTabsCallback;
    public static int col1;
    public static int col2;
    public static int colA;
    public static int colB;
    public static char current;
    public static int extraCallback;
    public static char first;
    public static char firstChar;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int key;
    public static char last;
    public static int left;
    public static int length;
    public static final Object lock = new Object();
    public static char nextChar;
    public static int onMessageChannelReady;
    public static final Object onNavigationEvent = new Object();
    public static int position;
    public static int right;
    public static int row1;
    public static int row2;
    public static int rowA;
    public static int rowB;
    public static final Object schedule = new Object();
    public static char second;
    public static char secondChar;
    public static int secondColumn;
    public static int secondRow;
    public static char value;
    /**
     * The int field, the int overload and the array overload all share the name
     * ICustomTabsCallback. Java resolves a call by its argument type, and each overload returns
     * what it is given.
     */
    public static int ICustomTabsCallback(int value) {
        return value;
    }
    public static int[] ICustomTabsCallback(int[] keys) {
        return keys;
    }
    public static int[] expandKey(int[] keys) {
        return keys;
    }
    public static int feistel(int value) {
        return value;
    }
    public static int mix(int value) {
        return value;
    }
    public static int[] mix(int[] keys) {
        return keys;
    }
    public static int[] mixKeys(int[] keys) {
        return keys;
    }
    public static int mixRound(int value) {
        return value;
    }
    /**
     * Returns chars itself, so the caller's array and the result are the same object, and key and
     * offset have no effect.
     */
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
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
    public static int scramble(int value) {
        return value;
    }
    public static int[] transformKeys(int[] keys) {
        return keys;
    }
    public static int[] updateKey(int[] keys) {
        return keys;
    }
}
