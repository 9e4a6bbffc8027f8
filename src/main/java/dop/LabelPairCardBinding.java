/*
 * Binds a card layout to its two label children: bind looks up both labels under the given view
 * and, when both exist, wraps the view (cast to MaterialCardView) and the labels in a new instance
 * whose getRoot hands the card back. A missing child ends in a NullPointerException whose message
 * is decode output joined with the resource name of the id that failed. The static counters are
 * stepped by every call and shared by all instances, so each call changes what the next one sees.
 * decode holds DecodeState.lock because it works through that class's shared index.
 */
package dop;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class LabelPairCardBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Step counters shared by getRoot and bind; every update takes a sum modulo 128, so both stay
     * within 0 to 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source characters for decode, which copies a slice of this array chosen by the offset and
     * length in its key array.
     */
    private static char[] decodeTable = {};
    private final MaterialCardView rootView;
    public final LabelView firstRef;
    public final LabelView secondRef;

    private LabelPairCardBinding(MaterialCardView view, LabelView firstRef, LabelView secondRef) {
        this.rootView = view;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }

    /**
     * Returns the card view given at construction; the counter updates around the read never
     * change the result.
     */
    public final MaterialCardView getRoot() {
        int step = counterB + 33;
        counterA = step % 128;
        int parity = step % 2;
        MaterialCardView view;
        try {
            view = this.rootView;
        } catch (Exception e) {
            throw e;
        }
        int step2 = counterA + 39;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return view;
    }

    /**
     * Casts the passed view itself to MaterialCardView, so the caller must pass the card root or
     * the cast throws ClassCastException.
     */
    public static LabelPairCardBinding bind(View view) {
        int step = counterA + 33;
        counterB = step % 128;
        int parity = step % 2;
        // id always holds the id of the most recent lookup, so the error path below names
        // whichever child was missing.
        int id = R.id.first_ref;
        LabelView labelView = (LabelView) ViewFinder.findView(view, id);
        notFound: {
            // 45 and 27 are only markers: a non-null first label takes the branch, and a null one
            // falls through to the error path.
            int exists1 = labelView != null ? 45 : 27;
            if (exists1 != 27) {
                int step2 = counterB + 77;
                counterA = step2 % 128;
                LabelView secondView;
                if ((step2 % 2 != 0 ? 41 : 67) != 67) {
                    id = R.id.second_ref;
                    secondView = (LabelView) ViewFinder.findView(view, id);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (secondView == null) {
                        break notFound;
                    }
                } else {
                    id = R.id.second_ref;
                    secondView = (LabelView) ViewFinder.findView(view, id);
                    if (secondView == null) {
                        break notFound;
                    }
                }
                LabelPairCardBinding binding = new LabelPairCardBinding((MaterialCardView) view, labelView, secondView);
                int step3 = counterB + 91;
                counterA = step3 % 128;
                int parity2 = step3 % 2;
                return binding;
            }
        }
        // Reached only through the breaks above; getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    /**
     * Runs up to four stages on a slice of decodeTable, with keyArr holding offset, length, shift
     * and rotation count in that order. The rotation moves the section left by loop places: with
     * length 5 and loop 2, split is 3, so abcde becomes cdeab.
     */
    private static String decode(byte[] controlArr, boolean isLoop, int[] keyArr) {
        String result;
        synchronized (DecodeState.lock) {
            int offset = keyArr[0];
            int length = keyArr[1];
            int shift = keyArr[2];
            int loop = keyArr[3];
            char[] decoded = decodeTable;
            char[] section = new char[length];
            System.arraycopy(decoded, offset, section, 0, length);
            // Each output char is twice the input plus the control bit, minus the previous output
            // char, so the outputs chain. With section 5, 4 and control 1, 0, temp gets 11, then 8
            // minus 11, which wraps to 65533 as a char.
            if (controlArr != null) {
                char[] temp = new char[length];
                DecodeState.index = 0;
                char prev = 0;
                while (DecodeState.index < length) {
                    if (controlArr[DecodeState.index] == 1) {
                        temp[DecodeState.index] = (char) ((section[DecodeState.index] << 1) + 1 - prev);
                    } else {
                        temp[DecodeState.index] = (char) ((section[DecodeState.index] << 1) - prev);
                    }
                    prev = temp[DecodeState.index];
                    DecodeState.index++;
                }
                section = temp;
            }
            if (loop > 0) {
                char[] temp = new char[length];
                System.arraycopy(section, 0, temp, 0, length);
                int split = length - loop;
                System.arraycopy(temp, 0, section, split, loop);
                System.arraycopy(temp, loop, section, 0, split);
            }
            // When isLoop is set the section is reversed, mapping index i to length - 1 - i.
            if (isLoop) {
                char[] temp = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    temp[DecodeState.index] = section[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                section = temp;
            }
            // Subtracts keyArr[2] from every char; this is the same value as shift, read again
            // from the array.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    section[DecodeState.index] = (char) (section[DecodeState.index] - keyArr[2]);
                    DecodeState.index++;
                }
            }
            result = new String(section);
        }
        return result;
    }}
