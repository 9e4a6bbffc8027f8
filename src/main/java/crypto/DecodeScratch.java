/*
 * The char fields come in two pairs, current with previous and currentChar with previousChar.
 * These are four distinct statics, so a writer and its readers must use the same pair.
 */
package crypto;

/** Shared state of the string decoders that synchronize on it. */
public final class DecodeScratch {
    public static int count;
    public static char current;
    public static char currentChar;
    public static int index;
    public static final Object lock = new Object();
    public static int pointer;
    public static int position;
    public static char previous;
    public static char previousChar;
    public static int step;
}
