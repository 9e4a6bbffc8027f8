package dop;

/** Shared state of the string decoders that synchronize on it. */
public final class PairDecoderState {
    public static int first;
    public static int firstChar;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static int position;
    public static int second;
    public static int secondChar;
    public static int secondColumn;
    public static int secondRow;
}
