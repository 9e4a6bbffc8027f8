package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class CharDecodeLock {
    public static int i;
    public static int index;
    public static int key;
    public static int keyIndex;
    public static int keyOffset;
    public static int length;
    public static final Object lock = new Object();
    public static final Object monitor = new Object();
    public static int offset;
    public static int offsetKey;
    public static int position;
    public static int prev;
    public static int round;
    public static int shift;
    public static int step;
    public static int temp;
    public static int tmp;
    public static char[] decode(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] decodeChars(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] decrypt(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] expand(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] unpack(long key, char[] chars, int offset) {
        return chars;
    }
}
