package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeState {
    public static final Object LOCK = new Object();
    public static final Object ObjectLock2 = new Object();
    public static int charA;
    public static int charB;
    public static int colA;
    public static int colB;
    public static int count;
    public static char current;
    public static final Object extraCallback = new Object();
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int key;
    public static int length;
    public static final Object lock = new Object();
    public static int onNavigationEvent;
    public static int pn;
    public static int pointer;
    public static int pos;
    public static int position;
    public static char previous;
    public static int rowA;
    public static int rowB;
    public static int second;
    public static int secondColumn;
    public static int secondRow;
    public static int shift;
    public static int step;
    public static char temp;
    public static char[] decodeChars(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] expand(long key, char[] chars, int offset) {
        return chars;
    }
}
