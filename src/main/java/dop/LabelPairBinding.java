/*
 * Binds a layout holding two labels. bind looks up each label by id in turn and wraps both with
 * the root. On the first id not found, it throws a NullPointerException whose message comes from
 * decode, followed by that id's resource name. decode rebuilds a string from byteTable by walking
 * it backwards and adding each decoded delta to the previous char. The static counters are shared
 * by calls and advanced by bind.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class LabelPairBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Read only when byteTable is null.
     */
    private static short[] shortTable;
    // Counters that only steer the branches below
    private static int branchCounter;
    private static int tableOffset = 1024787826;
    private static int charBase = 874528374;
    private static int branchState = 1;
    /**
     * Thirty-one bytes. decode reads them from higher to lower indices, offset by tableOffset.
     */
    private static byte[] byteTable = {66, 82, 95, -115, 28, 80, -81, 86, -13, 13, -74, 88, 87, -14, 24,
            91, 87, -83, 80, -96, -88, 87, -10, 29, 93, -95, 82, -92, -82, -72, 0};
    /**
     * Added to lengthSeed to give the output length.
     */
    private static int lengthOffset = 50;
    private final RootLayout root;
    public final LabelView firstLabel;
    public final LabelView secondLabel;

    private LabelPairBinding(RootLayout root, LabelView firstLabel, LabelView secondLabel) {
        try {
            this.root = root;
            this.firstLabel = firstLabel;
            this.secondLabel = secondLabel;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    public static LabelPairBinding bind(View view) {
        int seed = branchState + 75;
        branchCounter = seed % 128;
        // Id of the first child view that is not found
        int missingId;
        checks: {
            LabelView firstLabel;
            if (seed % 2 != 0) {
                // Set before the lookup so that a failed check can break straight out with the
                // right id.
                missingId = R.id.firstLabel;
                firstLabel = (LabelView) ViewFinder.findChildViewById(view, missingId);
                int absent;
                try {
                    int trap = 4 / 0;
                    absent = firstLabel != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (absent == 1) {
                    break checks;
                }
            } else {
                missingId = R.id.firstLabel;
                firstLabel = (LabelView) ViewFinder.findChildViewById(view, missingId);
                // A non-null label maps to 42, so the test is true only when firstLabel is null.
                if ((firstLabel != null ? 42 : 44) == 44) {
                    break checks;
                }
            }
            // Reassigned before the lookup, so it holds the secondLabel id if that check fails.
            missingId = R.id.secondLabel;
            LabelView secondLabel = (LabelView) ViewFinder.findChildViewById(view,
                    missingId);
            if (secondLabel != null) {
                // The cast throws ClassCastException if view is not a RootLayout.
                LabelPairBinding binding = new LabelPairBinding((RootLayout) view, firstLabel, secondLabel);
                int nextSeed = branchCounter + 49;
                branchState = nextSeed % 128;
                int nextParity = nextSeed % 2;
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The five decode arguments are computed from platform calls at run time: start,
        // lengthSeed, first char, mask and shift.
        throw new NullPointerException(decode((ViewConfiguration.getLongPressTimeout() >> 16)
                - 1024787826, (android.os.Process.getThreadPriority(0) + 20 >> 6) - 19,
                View.MeasureSpec.makeMeasureSpec(0, 0) - 874528297, (byte) (-92 - KeyEvent.getDeadChar(0, 0)),
                (short) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern().concat(resourceName));
    }

    // Decodes an encoded string as running deltas read backwards from the table
    private static String decode(int start, int lengthSeed, int first, byte mask, short shift) {
        String result;
        synchronized (DeltaDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            int noStep = 0;
            int fromTable;
            // A sum of -1 means the length is not given and is read from the table entry at
            // tableOffset + start.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    length = (byte) (byteTable[tableOffset + start] + lengthOffset);
                } else {
                    length = (short) (shortTable[tableOffset + start] + lengthOffset);
                }
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                // Points at the last delta. With start + tableOffset = 0 and length 3, position is
                // 1, so bytes 1 and then 0 are read. The extra 1 in the table case skips the
                // length entry itself.
                DeltaDecodeState.position = start + length - 2 + tableOffset + (fromTable != 0 ? 1 : noStep);
                // Only the first char comes directly from an argument; every later char is built
                // from the one before it.
                DeltaDecodeState.current = (char) (first + charBase);
                builder.append(DeltaDecodeState.current);
                DeltaDecodeState.previous = DeltaDecodeState.current;
                DeltaDecodeState.counter = 1;
                while (DeltaDecodeState.counter < length) {
                    if (byteTable != null) {
                        byte value = byteTable[DeltaDecodeState.position--];
                        // Each delta is (value + shift) narrowed to a byte and XORed with mask.
                        // Adding it to previous and casting to char wraps the result into
                        // 0..65535.
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous
                                + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortTable[DeltaDecodeState.position--];
                        DeltaDecodeState.current = (char) (DeltaDecodeState.previous
                                + ((short) (value + shift) ^ mask));
                    }
                    builder.append(DeltaDecodeState.current);
                    DeltaDecodeState.previous = DeltaDecodeState.current;
                    DeltaDecodeState.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return root;
    }
}
