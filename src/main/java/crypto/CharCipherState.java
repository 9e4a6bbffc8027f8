/*
 * Each static method returns its chars argument as given, whatever the key and offset. The fields
 * are unguarded scratch values, shared by every decoder that holds lock.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class CharCipherState {
    public static int count;
    public static char current;
    public static int index;
    public static int key;
    public static final Object lock = new Object();
    public static int offset;
    public static int step;
    public static char[] copyChars(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] decrypt(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
