/*
 * Wraps an already inflated BindingRootView as a view binding: bind checks its argument and casts
 * it, and getRoot hands that same view back. A null view makes bind throw a NullPointerException
 * whose message decode builds from the static tables, with arguments computed from
 * ViewConfiguration and KeyEvent calls. flowCounter and flowState are static counters that bind
 * and getRoot update on each call; getRoot updates them without using them in its result.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class RootViewBinding implements androidx.viewbinding.ViewBinding {

    /**
     * While this is non-null, decode reads its steps from it; encodedShorts is read only when
     * encodedBytes is null.
     */
    private static byte[] encodedBytes = {};

    private static short[] encodedShorts;

    /**
     * Added to the key argument to form the first decoded character.
     */
    private static int charBase = 616232016;

    /**
     * Added to max to turn it into an index into the tables.
     */
    private static int indexBase = 360074736;

    /**
     * Added to min to give the output length; a sum of -1 means the length is read from the table
     * instead.
     */
    private static int lengthOffset = 12;

    private static int flowCounter = 1;

    private static int flowState;

    private final BindingRootView rootView;

    private RootViewBinding(BindingRootView personService) {
        this.rootView = personService;
    }

    public static RootViewBinding bind(View person) {
        int i = flowCounter + 3;
        flowState = i % 128;
        int parity = i % 2;

        if (person == null) {
            throw new NullPointerException(decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 360074736,
                    -13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    -616231902 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (byte) (KeyEvent.getDeadChar(0, 0) - 114), (short) (ViewConfiguration.getTouchSlop() >> 8)).intern());
        }

        // The cast throws ClassCastException if person is not a BindingRootView.
        RootViewBinding codecFactory = new RootViewBinding((BindingRootView) person);

        int next = flowState + 89;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return codecFactory;
        }

        int trap = 55 / 0;
        return codecFactory;
    }

    public final BindingRootView getRoot() {
        int i = (flowState + 41) % 128;
        flowCounter = i;
        int parity = i % 2;
        BindingRootView personService = this.rootView;
        int next = (flowState + 1) % 128;
        flowCounter = next;
        int nextParity = next % 2;
        return personService;
    }

    /**
     * Decodes an obfuscated string from the encoded tables.
     */
    private static String decode(int max, int min, int key, byte value, short initialSalt) {

        // Holding DecodeScratch.lock serialises callers, because the loop keeps its index,
        // characters and count in shared static fields of DecodeScratch rather than in locals.
        synchronized (DecodeScratch.lock) {

            StringBuilder decodedMessage = new StringBuilder();

            boolean isSegmentCompleted = false;

            int len = min + lengthOffset;

            if (len == -1) {
                isSegmentCompleted = true;
            }

            // The length is read from the table itself
            if (isSegmentCompleted) {
                // The table entry at indexBase + max, plus lengthOffset, becomes the length,
                // narrowed to byte or short range.
                len = encodedBytes != null ? (byte) (encodedBytes[indexBase + max] + lengthOffset) : (short) (encodedShorts[indexBase + max] + lengthOffset);
            }


            // A length of zero or less returns an empty string.
            if (len > 0) {
                // Reading starts at the far end of the segment and moves backwards one entry per
                // character; the extra 1 skips the length entry when the length came from the
                // table.
                DecodeScratch.index = max + len - 2 + indexBase + (isSegmentCompleted ? 1 : 0);
                DecodeScratch.current = (char) (key + charBase);
                decodedMessage.append(DecodeScratch.current);
                DecodeScratch.previous = DecodeScratch.current;
                DecodeScratch.count = 1;
                while (DecodeScratch.count < len) {
                    // Each next character is the previous one plus a step: the table entry plus
                    // initialSalt, narrowed, then XORed with value. For example, entry 3, salt 0
                    // and value 2 give 3 ^ 2 = 1, so 'a' (97) is followed by 'b' (98).
                    DecodeScratch.current = (encodedBytes != null ? (char) (DecodeScratch.previous + ((byte) (encodedBytes[DecodeScratch.index--] + initialSalt) ^ value)) : (char) (DecodeScratch.previous + ((short) (encodedShorts[DecodeScratch.index--] + initialSalt) ^ value)));
                    decodedMessage.append(DecodeScratch.current);
                    DecodeScratch.previous = DecodeScratch.current;
                    DecodeScratch.count++;

                }
            }

            return decodedMessage.toString();
        }
    }

}
