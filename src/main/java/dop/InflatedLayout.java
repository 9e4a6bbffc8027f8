/*
 * Wraps an inflated LinearLayout as a ViewBinding whose root and content field are the same view
 * object. inflate inflates a layout resource without attaching it, then hands the result to from,
 * which casts it and builds the binding. getRoot, inflate and from each update two shared static
 * counters, storing a sum modulo 128 into one of them and using its parity to choose a branch.
 * decode builds an exception message from an encoded array through a static character table and
 * shift, under a lock shared with ScrollViewHolder.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class InflatedLayout implements androidx.viewbinding.ViewBinding {
    /**
     * Root view returned by getRoot; the constructor call in from stores the same object here and
     * in content.
     */
    private final LinearLayout layout;
    public final LinearLayout content;
    private static char[] cipherChars = new char[]{};
    private static int cipherKey = 116;
    private static boolean useChars = true;
    private static boolean useBytesFirst = true;
    /**
     * Shared by getRoot, inflate and from without synchronization; the static block starts
     * firstCounter at 1 and secondCounter at 0.
     */
    private static int firstCounter;
    private static int secondCounter;

    static {
        firstCounter = 1;
        secondCounter = 0;
    }

    private InflatedLayout(LinearLayout layout, LinearLayout content) {
        this.layout = layout;
        this.content = content;
    }

    public final LinearLayout getRoot() {
        // Neither update changes the result: getRoot returns layout. With firstCounter 1,
        // secondCounter becomes 118 and then 94.
        int counter = firstCounter + 117;
        secondCounter = counter % 128;
        int parity = counter % 2;
        LinearLayout root = this.layout;
        counter = firstCounter + 93;
        secondCounter = counter % 128;
        parity = counter % 2;
        return root;
    }

    public static InflatedLayout inflate(LayoutInflater inflater, ViewGroup parent) {
        int counter = firstCounter + 109;
        secondCounter = counter % 128;
        int parity = counter % 2;
        // attachToRoot is false, so the inflated root comes back unattached and parent only
        // supplies layout parameters.
        InflatedLayout binding = from(inflater.inflate(2131559143, parent, false));
        counter = firstCounter + 73;
        secondCounter = counter % 128;
        byte branch;
        // Traced from the initial counters: inflate sets secondCounter to 110, from then sets
        // firstCounter to (110 + 51) % 128 = 33, so here 33 + 73 = 106 is even, branch is 48, and
        // the binding is returned.
        if (counter % 2 != 0) {
            branch = 17;
        } else {
            branch = 48;
        }

        if (branch != 17) {
            return binding;
        } else {
            // always throws NullPointerException
            InflatedLayout absent = (InflatedLayout)null;
            absent.hashCode();
            return binding;
        }
    }

    private static InflatedLayout from(View view) {
        int counter = secondCounter + 51;
        firstCounter = counter % 128;
        int parity = counter % 2;
        byte missing;
        if (view == null) {
            missing = 1;
        } else {
            missing = 0;
        }

        if (missing == 1) {
            // View.getDefaultSize(0, 0) yields 0 for an unspecified spec, so offset is 127 and
            // this decode call reads only the byte array.
            int offset = 127 - View.getDefaultSize(0, 0);
            byte[] encoded = new byte[0];
            throw new NullPointerException(decode((int[])null, (char[])null, offset, encoded).intern());
        } else {
            // A root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout layout = (LinearLayout)view;
            InflatedLayout binding = new InflatedLayout(layout, layout);
            counter = firstCounter + 45;
            secondCounter = counter % 128;
            byte branch;
            // With firstCounter 33 from the step above, 33 + 45 = 78 is even, so branch is 88 and
            // the binding is returned.
            if (counter % 2 != 0) {
                branch = 30;
            } else {
                branch = 88;
            }

            if (branch != 30) {
                return binding;
            } else {
                // always throws NullPointerException
                InflatedLayout absent = (InflatedLayout)null;
                absent.hashCode();
                return binding;
            }
        }
    }

    /**
     * Uses one of three inputs, chosen by the flags: bytes when useBytesFirst is set, otherwise
     * chars when useChars is set, otherwise ints. The arrays for the other paths may be null
     * because they are never read. Output position i reads input position length - 1 - i, so the
     * input is read in reverse, e.g. for length 3 output 0 comes from input 2. The lock protects
     * the static index and length in TableDecoderState.
     */
    private static String decode(int[] encodedInts, char[] encodedChars, int offset, byte[] encodedBytes) {
        synchronized(TableDecoderState.lock) {
            char[] table = cipherChars;
            char[] decoded;
            int shift;
            if (useBytesFirst) {
                shift = cipherKey;
                TableDecoderState.length = encodedBytes.length;
                decoded = new char[TableDecoderState.length];
                TableDecoderState.index = 0;

                while(TableDecoderState.index < TableDecoderState.length) {
                    // Byte entries are added to offset while the char and int paths subtract it;
                    // every resulting index must fall inside table or the lookup throws
                    // ArrayIndexOutOfBoundsException.
                    decoded[TableDecoderState.index] = (char)(table[encodedBytes[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - shift);
                    ++TableDecoderState.index;
                }

                String result = new String(decoded);
                return result;
            }

            String result;
            if (useChars) {
                shift = cipherKey;
                TableDecoderState.length = encodedChars.length;
                decoded = new char[TableDecoderState.length];
                TableDecoderState.index = 0;

                while(TableDecoderState.index < TableDecoderState.length) {
                    decoded[TableDecoderState.index] = (char)(table[encodedChars[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                    ++TableDecoderState.index;
                }

                result = new String(decoded);
                return result;
            }

            shift = cipherKey;
            TableDecoderState.length = encodedInts.length;
            decoded = new char[TableDecoderState.length];
            TableDecoderState.index = 0;

            while(TableDecoderState.index < TableDecoderState.length) {
                decoded[TableDecoderState.index] = (char)(table[encodedInts[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                ++TableDecoderState.index;
            }

            result = new String(decoded);
            return result;
        }
    }
}
