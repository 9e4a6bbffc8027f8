/*
 * Holds a row layout with two labels. inflate builds the row without attaching it, and find looks
 * up both labels by id. If a label is absent, find throws a NullPointerException whose message
 * ends with the missing id's resource name. decode builds that message's prefix from a slice of a
 * static char table in up to four steps: undoing a difference chain, rotating, reversing and
 * subtracting a constant.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class RowHolder implements Bindable {

    private final LinearLayout root;
    public final LabelView first;
    public final LabelView second;

    private RowHolder(LinearLayout root, LabelView first, LabelView second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    public final LinearLayout getRoot() {
        return root;
    }

    public static RowHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the row itself.
        View view = inflater.inflate(R.layout.item_row, parent, false);
        return find(view);
    }

    private static RowHolder find(View view) {
        LabelView first = ((LabelView) ViewFinder.findView(view, R.id.first_label));
        if (first != null) {
            LabelView second = ((LabelView) ViewFinder.findView(view, R.id.second_label));
            if (second != null) {
                return new RowHolder((LinearLayout) view, first, second);
            }
        }
        // The first label is checked first, so when both are missing the error names first_label.
        String resourceNameForError = view.getResources().getResourceName(((first == null) ? R.id.first_label : R.id.second_label));
        throw new NullPointerException(decode(new byte[]{}, false, new int[]{}).intern().concat(resourceNameForError));
    }

    private static char[] encodedChars = {};

    private static String decode(byte[] diffs, boolean reverse, int[] shiftKey) {
        // DecodeState.index is static and shared, so the lock keeps concurrent calls from
        // corrupting each other's loops.
        synchronized (DecodeState.lock) {
            // shiftKey holds, in order, the slice start, the slice length, the amount to subtract
            // and the rotation count; the slice must fit inside encodedChars or arraycopy throws.
            int chunkStart = shiftKey[0];
            int chunkLength = shiftKey[1];
            int subtractVal = shiftKey[2];
            int rotateBy = shiftKey[3];
            char[] sourceChars = encodedChars;

            char[] subArray = new char[chunkLength];
            System.arraycopy(sourceChars, chunkStart, subArray, 0, chunkLength);
            char[] restoredChars = subArray;

            // Undo the running difference encoding
            if (diffs != null) {
                // Each output is twice the stored char, plus one where diffs is 1, minus the
                // previous output. For stored 5, 7 with diffs 1, 0 this gives 11, then 14 - 11 =
                // 3; diffs needs at least chunkLength entries.
                char[] tempBuffer = new char[chunkLength];
                DecodeState.index = 0;
                char prevChar = 0;
                while (DecodeState.index < chunkLength) {
                    if (diffs[DecodeState.index] == 1) { tempBuffer[DecodeState.index] = (char) ((restoredChars[DecodeState.index] << 1) + 1 - prevChar); } else { tempBuffer[DecodeState.index] = (char) ((restoredChars[DecodeState.index] << 1) - prevChar); }
                    prevChar = tempBuffer[DecodeState.index];
                    DecodeState.index++;
                }
                restoredChars = tempBuffer;
            }

            // Rotate the characters left by rotateBy positions
            if (rotateBy > 0) {
                // rotateBy must not exceed chunkLength, or splitIndex goes negative and arraycopy
                // throws. For example, abcde rotated by 2 gives cdeab.
                char[] tempCopy = new char[chunkLength];
                System.arraycopy(restoredChars, 0, tempCopy, 0, chunkLength);
                int splitIndex = chunkLength - rotateBy;
                System.arraycopy(tempCopy, 0, restoredChars, splitIndex, rotateBy);
                System.arraycopy(tempCopy, rotateBy, restoredChars, 0, splitIndex);
            }

            // Reversal runs after rotation and before subtraction, so the order of these steps
            // decides the result.
            if (reverse) {
                char[] reversedArr = new char[chunkLength];
                DecodeState.index = 0;
                while (DecodeState.index < chunkLength) {
                    reversedArr[DecodeState.index] = restoredChars[chunkLength - DecodeState.index - 1];
                    DecodeState.index++;
                }
                restoredChars = reversedArr;
            }

            if (subtractVal > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < chunkLength) {
                    // Subtraction is applied last, to the rotated and reversed characters.
                    restoredChars[DecodeState.index] -= shiftKey[2];
                    DecodeState.index++;
                }
            }

            return new String(restoredChars);
        }
    }
}
