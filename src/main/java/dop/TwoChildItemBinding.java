/*
 * Binds a row of two child views and two labels to typed fields. bind checks the four children in
 * order and throws a NullPointerException at the first null one, naming it by resource name after
 * a prefix from decode. If all four are found, it wraps the root and the four children. decode
 * cuts a slice out of the packed table and runs it through optional transforms, while counter and
 * index are stepped mod 128 but choose nothing.
 */
package dop;

import android.view.View;

public final class TwoChildItemBinding implements androidx.viewbinding.ViewBinding {
    public final ChildView child;

    public final ChildView secondChild;

    public final LabelView labelOne;

    public final LabelView labelTwo;

    private final RootView root;

    private TwoChildItemBinding(RootView root, ChildView child, ChildView secondChild, LabelView labelOne,
                        LabelView labelTwo) {
        this.root = root;
        this.child = child;
        this.secondChild = secondChild;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * counter is never written in this class, so it stays 0 and index only takes fixed values such
     * as 11, 1 and 69.
     */
    private static int counter;

    private static int index = 1;

    // Packed character table read by decode()
    private static char[] encodedChars = {};

    public static TwoChildItemBinding bind(View rootView) {
        ChildView child = (ChildView) ViewFinder.findView(rootView,
                2131362135);
        // These ternary comparisons reduce to plain null checks on the fetched view.
        if ((child != null ? 1 : 0) == 1) {
            int iAdd = counter + 11;
            index = iAdd % 128;
            int iMod = iAdd % 2;
            ChildView secondChild = (ChildView) ViewFinder.findView(rootView,
                    2131364796);
            if ((secondChild == null ? 1 : 0) == 0) {
                int iAdd2 = counter + 1;
                index = iAdd2 % 128;
                int iMod2 = iAdd2 % 2;
                LabelView labelOne = (LabelView) ViewFinder.findView(rootView,
                        2131366050);
                if ((labelOne != null ? 18 : 5) == 18) {
                    LabelView labelTwo = (LabelView) ViewFinder.findView(rootView,
                            2131366058);
                    if (labelTwo != null) {
                        // The root must be a RootView; the cast runs only after all four children
                        // are found.
                        TwoChildItemBinding binding = new TwoChildItemBinding((RootView) rootView, child, secondChild,
                                labelOne, labelTwo);
                        int iAdd3 = counter + 69;
                        index = iAdd3 % 128;
                        int iMod3 = iAdd3 % 2;
                        return binding;
                    }
                    int missingId = 2131366058;
                    String missingName = rootView.getResources().getResourceName(missingId);
                    throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern()
                            .concat(missingName));
                }
                int missingId2 = 2131366050;
                String missingName2 = rootView.getResources().getResourceName(missingId2);
                throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern()
                        .concat(missingName2));
            }
            int missingId3 = 2131364796;
            String missingName3 = rootView.getResources().getResourceName(missingId3);
            throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern()
                    .concat(missingName3));
        }
        int missingId4 = 2131362135;
        String missingName4 = rootView.getResources().getResourceName(missingId4);
        throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern()
                .concat(missingName4));
    }

    // Rebuilds a string from a slice of the packed table: optional delta step, rotation, reversal and offset
    private static String decode(byte[] def, boolean rorKey, int[] shortKeyToRor) {
        String decoded;
        // DecodeState.pos is a shared static loop counter, so the lock keeps concurrent decodes
        // from stepping each other's position.
        synchronized (DecodeState.lock) {
            // shortKeyToRor holds four ints in order: the start and length of the slice in
            // encodedChars, the value subtracted at the end, and the rotation count. start +
            // length must lie within encodedChars.
            int start = shortKeyToRor[0];
            int length = shortKeyToRor[1];
            int shiftStart = shortKeyToRor[2];
            int xorKey = shortKeyToRor[3];
            char[] decoded2 = encodedChars;
            char[] result = new char[length];
            System.arraycopy(decoded2, start, result, 0, length);
            // Each output char is twice the input char, plus 1 where def marks it, minus the
            // previous output char. For example, inputs 3 and 4 with def 1, 0 give 7, then 8 - 7 =
            // 1. def must be at least length long.
            if (def != null) {
                char[] temp = new char[length];
                for (DecodeState.pos = 0; DecodeState.pos < length; DecodeState.pos++) {
                    if (def[DecodeState.pos] == 1) {
                        temp[DecodeState.pos] = (char) ((result[DecodeState.pos] << 1) + 1 - (DecodeState.pos > 0 ? temp[DecodeState.pos - 1] : 0));
                    } else {
                        temp[DecodeState.pos] = (char) ((result[DecodeState.pos] << 1) - (DecodeState.pos > 0 ? temp[DecodeState.pos - 1] : 0));
                    }
                }
                result = temp;
            }
            // Rotates left by xorKey: the first xorKey chars move to the end, so abcde with 2
            // becomes cdeab.
            if (xorKey > 0) {
                char[] temp2 = new char[length];
                System.arraycopy(result, 0, temp2, 0, length);
                System.arraycopy(temp2, 0, result, length - xorKey, xorKey);
                System.arraycopy(temp2, xorKey, result, 0, length - xorKey);
            }
            // Reverses the whole slice, so cdeab becomes baedc.
            if (rorKey) {
                char[] temp3 = new char[length];
                for (DecodeState.pos = 0; DecodeState.pos < length; DecodeState.pos++) {
                    temp3[DecodeState.pos] = result[(length - DecodeState.pos) - 1];
                }
                result = temp3;
            }
            // Subtracts the same value from every char; shortKeyToRor[2] is shiftStart.
            if (shiftStart > 0) {
                for (DecodeState.pos = 0; DecodeState.pos < length; DecodeState.pos++) {
                    result[DecodeState.pos] = (char) (result[DecodeState.pos] - shortKeyToRor[2]);
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    @Override
    public RootView getRoot() {
        return root;
    }
}
