/*
 * Binds a view tree into typed references: two LabelViews, a ListRef and two ButtonRefs, each
 * fetched by resource id from the given root, which is itself cast to RootView. Lookups stop at
 * the first null result, and the thrown NullPointerException appends that child's resource name to
 * text from decodeInts. The static stateA and stateB counters are stepped inside from and keep
 * their values between calls.
 */
package dop;

import android.os.Process;
import android.view.View;

public final class ItemHolder implements androidx.viewbinding.ViewBinding {
    private static int stateA = 0;
    private static int stateB = 1;
    private static int[] table = new int[0];

    private final RootView rootView;
    public final LabelView label1;
    public final LabelView label2;
    public final ListRef list;
    public final ButtonRef buttonA;
    public final ButtonRef buttonB;

    private ItemHolder(RootView rootView, LabelView label1, LabelView label2, ListRef list, ButtonRef buttonA, ButtonRef buttonB) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.list = list;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
    }

    public static ItemHolder from(View view) {
        int counter = stateA + 63;
        stateB = counter % 128;
        // Starts as the last id looked up, since leaving the block without a break means only the
        // second button was null.
        int missingId = 2131365923;
        // Each failed lookup records its id and breaks out to the shared throw below; a full
        // success returns from inside the block.
        lookup:
        {
            // On a first call stateA is 0, so counter is 63, stateB becomes 63 and the even branch
            // below is skipped.
            LabelView first = (LabelView) ViewFinder.findView(view, 2131362097);
            if (counter % 2 == 0) {
                // dereferences null when the counter is even
                ((ItemHolder) null).baseHashCode();
            }
            if (first == null) {
                missingId = 2131362097;
                break lookup;
            }
            counter = stateB + 119;
            stateA = counter % 128;
            LabelView second = (LabelView) ViewFinder.findView(view, 2131362098);
            if (second == null) {
                missingId = 2131362098;
                break lookup;
            }
            ListRef listView = (ListRef) ViewFinder.findView(view, 2131362241);
            if (listView == null) {
                missingId = 2131362241;
                break lookup;
            }
            counter = stateA + 109;
            stateB = counter % 128;
            ButtonRef firstButton = (ButtonRef) ViewFinder.findView(view, 2131363433);
            if (counter % 2 == 0) {
                // dereferences null when the counter is even
                ((ItemHolder) null).baseHashCode();
            }
            if (firstButton == null) {
                missingId = 2131363433;
                break lookup;
            }
            ButtonRef secondButton = (ButtonRef) ViewFinder.findView(view, 2131365923);
            if (secondButton != null) {
                // The root must itself be a RootView, otherwise this cast throws
                // ClassCastException.
                ItemHolder holder = new ItemHolder((RootView) view, first, second, listView, firstButton, secondButton);
                counter = stateB + 57;
                stateA = counter % 128;
                return holder;
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // Thread priorities run from -20 to 19, so (priority + 20) >> 6 is 0 and the requested
        // length is 31; for example priority 0 gives 20 >> 6 = 0.
        throw new NullPointerException(decodeInts(new int[0],
                31 - (Process.getThreadPriority(0) + 20 >> 6)).intern().concat(resourceName));
    }

    /**
     * Reads input two ints at a time as a block split into left and right halves, runs 16 rounds
     * that XOR a key word into left and mix it into right before swapping, then undoes the final
     * swap and XORs in key[16] and key[17]. The key, a clone of table, must hold at least 18
     * entries, and input must have an even count.
     */
    private static String decodeInts(int[] input, int length) {
        synchronized (CipherState.LOCK) {
            char[] block = new char[4];
            char[] output = new char[input.length << 1];
            int[] key = table.clone();
            CipherState.counter = 0;

            while (CipherState.counter < input.length) {
                block[0] = (char) (input[CipherState.counter] >> 16);
                block[1] = (char) input[CipherState.counter];
                block[2] = (char) (input[CipherState.counter + 1] >> 16);
                block[3] = (char) input[CipherState.counter + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.expandKey(key);

                for (int round = 0; round < 16; ++round) {
                    CipherState.left ^= key[round];
                    CipherState.right = CipherState.mix(CipherState.left) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }

                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right ^= key[16];
                CipherState.left ^= key[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expandKey(key);
                output[CipherState.counter << 1] = block[0];
                output[(CipherState.counter << 1) + 1] = block[1];
                output[(CipherState.counter << 1) + 2] = block[2];
                output[(CipherState.counter << 1) + 3] = block[3];
                CipherState.counter += 2;
            }

            // Returns only the first length chars, so length must not exceed twice input.length.
            return new String(output, 0, length);
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    @Override
    public RootView getRoot() {
        return rootView;
    }
}
