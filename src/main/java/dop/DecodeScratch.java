/*
 * Static scratch characters, counters and positions, one copy for the whole process, plus three
 * monitor objects. Every field keeps its last value between calls. A routine therefore resets what
 * it reads, and it holds a single monitor for the whole time it uses the fields; all routines
 * sharing fields must pick that same monitor.
 */
package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeScratch {
    /**
     * ICustomTabsCallback, lock and sync are three distinct monitors; holding one doesn't exclude
     * code locked on another.
     */
    public static final Object ICustomTabsCallback = new Object();
    public static char apiCode;
    public static char ch;
    public static int colFirst;
    public static int colSecond;
    public static int count;
    public static int counter;
    public static char current;
    public static int cursor;
    public static char decoded;
    public static int extraCallback;
    public static char extraCallbackWithResult;
    public static int firstChar;
    public static int index;
    public static final Object lock = new Object();
    public static int offset;
    public static int onMessageChannelReady;
    public static char onNavigationEvent;
    public static char outChar;
    public static int pos;
    public static int position;
    public static char prev;
    public static char prevChar;
    public static char previous;
    public static int rowFirst;
    public static int rowSecond;
    public static int secondChar;
    public static int step;
    public static final Object sync = new Object();
    public static char values;
}
