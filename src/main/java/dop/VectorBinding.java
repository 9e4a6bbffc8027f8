/*
 * Binds a ScrollView root that holds two included layouts and a label: the first included view is
 * bound as a RangeBinding, the second as an app.IncludedLayoutBinding, and the label is kept as it
 * is. bind checks the three IDs in order and at the first one missing throws a
 * NullPointerException whose message is a prefix from decodeWithFlags followed by that ID's
 * resource name. decodeWithFlags builds the prefix from a slice of the shared char table. counter
 * and cursor are static and hold values from 0 to 127.
 */
package dop;

import android.view.View;
import android.widget.ScrollView;

/**
 * Holds the views of a layout whose root is a {@link ScrollView}.
 */
public final class VectorBinding implements androidx.viewbinding.ViewBinding {

    private static int counter = 1;
    private static int cursor;
    private static char[] table = {};

    private final ScrollView scrollView;
    public final RangeBinding range;
    public final app.IncludedLayoutBinding state;
    public final LabelView label;

    private VectorBinding(ScrollView scrollView, RangeBinding range, app.IncludedLayoutBinding state, LabelView label) {
        this.scrollView = scrollView;
        this.range = range;
        this.state = state;
        this.label = label;
    }

    public static VectorBinding bind(View paramView) {
        int k = counter + 111;
        cursor = k % 128;
        int m = k % 2;
        // ID of the view that is looked up last; named in the error when it is missing
        int i = 2131366503;
        // i starts as the label's ID because the label lookup is the only one that does not
        // reassign i; the other two set it in their null branches.
        View localView1 = ViewFinder.findView((View)paramView, (int)2131362739);
        if (m != 0) {
            Object[] arrayOfObject = null;
            int length = arrayOfObject.length;
        }
        if (localView1 == null) {
            i = 2131362739;
        } else {
            int n = cursor + 57;
            counter = n % 128;
            // RangeBinding.bind runs on this child before the next lookup, so a child without its
            // own label throws from there first.
            RangeBinding localRangeBinding = RangeBinding.bind((View)localView1);
            View localView2 = ViewFinder.findView((View)paramView, (int)2131362756);
            if (n % 2 == 0) {
                ((VectorBinding)null).hashCode();
            }
            if (localView2 == null) {
                int i5 = counter + 55;
                cursor = i5 % 128;
                int i6 = i5 % 2;
                i = 2131362756;
            } else {
                app.IncludedLayoutBinding localStateRef = app.IncludedLayoutBinding.bind((View)localView2);
                LabelView localLabelView = (LabelView)ViewFinder.findView((View)paramView, (int)2131366503);
                if (localLabelView != null) {
                    // The cast requires the view passed in to be a ScrollView.
                    VectorBinding localVectorBinding = new VectorBinding((ScrollView)paramView, localRangeBinding, localStateRef, localLabelView);
                    return localVectorBinding;
                }
            }
        }
        String str = paramView.getResources().getResourceName(i);
        throw new NullPointerException(decodeWithFlags(new byte[] {}, false, new int[] {}).intern() + str);
    }

    // Decodes an obfuscated string from a slice of the char table.
    private static String decodeWithFlags(byte[] paramArrayOfByte, boolean paramBoolean, int[] paramArrayOfInt) {
        synchronized (DecodeState.lock) {
            // paramArrayOfInt must hold at least four entries: start offset in table, char count,
            // a value subtracted from each char, and a left-rotation amount.
            int i = paramArrayOfInt[0];
            int j = paramArrayOfInt[1];
            int k = paramArrayOfInt[2];
            int m = paramArrayOfInt[3];
            char[] source = table;
            char[] arrayOfChar = new char[j];
            // arraycopy throws IndexOutOfBoundsException if the start plus the count runs past the
            // end of the table.
            System.arraycopy(source, i, arrayOfChar, 0, j);
            if (paramArrayOfByte != null) {
                char[] transformed = new char[j];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < j) {
                    // Each char is twice its table char minus the previous result, plus one where
                    // the flag is 1; table chars 3 then 4 with flags 0 give 6, then 8 - 6 = 2. The
                    // flag array needs at least j entries.
                    if (paramArrayOfByte[DecodeState.index] == 1) {
                        transformed[DecodeState.index] = (char)((arrayOfChar[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        transformed[DecodeState.index] = (char)((arrayOfChar[DecodeState.index] << 1) - previous);
                    }
                    previous = transformed[DecodeState.index];
                    DecodeState.index++;
                }
                arrayOfChar = transformed;
            }
            if (m > 0) {
                // rotate left by m
                char[] copy = new char[j];
                // With j = 5 and m = 2, abcde becomes cdeab; m must not exceed j.
                System.arraycopy(arrayOfChar, 0, copy, 0, j);
                int rest = j - m;
                System.arraycopy(copy, 0, arrayOfChar, rest, m);
                System.arraycopy(copy, m, arrayOfChar, 0, rest);
            }
            // Reversal runs after the rotation, so swapping these two blocks changes the result.
            if (paramBoolean) {
                char[] reversed = new char[j];
                DecodeState.index = 0;
                while (DecodeState.index < j) {
                    reversed[DecodeState.index] = arrayOfChar[j - DecodeState.index - 1];
                    DecodeState.index++;
                }
                arrayOfChar = reversed;
            }
            if (k > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < j) {
                    // Subtracts paramArrayOfInt[2], the same value as k, from every char; a k of
                    // zero or less skips this step.
                    arrayOfChar[DecodeState.index] = (char)(arrayOfChar[DecodeState.index] - paramArrayOfInt[2]);
                    DecodeState.index++;
                }
            }
            String str = new String(arrayOfChar);
            return str;
        }
    }

    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView given to bind.
        return scrollView;
    }
}
