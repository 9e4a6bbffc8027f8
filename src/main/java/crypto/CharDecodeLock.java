/*
 * Holds two separate monitors, lock and extraCallback. Code synchronizing on one does not exclude
 * code holding the other. The field extraCallback and the static method of the same name are
 * distinct members. Every static method returns its chars argument as given, whatever the key and
 * offset. The int fields are shared scratch values for whichever decoder holds the matching
 * monitor.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class CharDecodeLock {
    public static int ICustomTabsCallback;
    public static final Object extraCallback = new Object();
    public static int index;
    public static int key;
    public static int keyOffset;
    public static int length;
    public static final Object lock = new Object();
    public static int offset;
    public static int onMessageChannelReady;
    public static int position;
    public static int previous;
    public static char[] decode(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] derive(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] extraCallback(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] keyXori(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
    public static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
}
