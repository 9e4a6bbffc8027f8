/*
 * Gathers a root view and four child views found by resource id into one holder with final fields,
 * and exposes the root through getRoot. bind runs the lookups one after another; the first lookup
 * that returns null jumps out of a labelled block and raises a NullPointerException whose message
 * ends with that view's resource name. The message prefix comes from decode, which rebuilds text
 * from a char array while holding a shared lock.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ViewBinding implements Bindable {

    public final ChildHolder child;
    public final LabelView first;
    public final LabelView second;
    public final LabelView third;

    /**
     * nextSeq and counter are static, so every binding shares them; bind updates nextSeq from
     * counter at each stage.
     */
    private static int nextSeq = 1;
    /**
     * Subtracted from every char in decode after the delta has been added.
     */
    private static int offset = 13;
    private final ViewHost host;
    private static int counter;

    private ViewBinding(ViewHost host, ChildHolder child, LabelView first, LabelView second, LabelView third) {
        this.host = host;
        this.child = child;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Looks up every bound child view; a missing one ends in an exception naming its resource.
    public static ViewBinding bind(View view) {
        int i = counter + 103;
        nextSeq = i % 128;
        int id;
        // Every lookup sets id before calling findById, so when a null result breaks out of this
        // block id still names the missing view for the message below.
        missing: {
            ChildHolder childHolder;
            // Both branches look up the same child id; only the parity of counter + 103 picks one,
            // and with counter at 0 the sum 103 is odd, so the else branch runs.
            if (i % 2 == 0) {
                id = R.id.childId;
                childHolder = (ChildHolder) ViewFinder.findById(view, id);
                try {
                    int trap = 65 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (childHolder == null) {
                    break missing;
                }
            } else {
                id = R.id.childId;
                childHolder = (ChildHolder) ViewFinder.findById(view, id);
                if (childHolder == null) {
                    break missing;
                }
            }
            int j = counter + 123;
            nextSeq = j % 128;
            LabelView firstLabel;
            if ((j % 2 == 0 ? 67 : 78) != 67) {
                id = R.id.labelId;
                firstLabel = (LabelView) ViewFinder.findById(view, id);
                if (firstLabel == null) {
                    break missing;
                }
            } else {
                id = R.id.labelId;
                firstLabel = (LabelView) ViewFinder.findById(view, id);
                int found;
                try {
                    int trap = 43 / 0;
                    found = firstLabel != null ? 1 : 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (found != 1) {
                    break missing;
                }
            }
            // The second and third labels are required as well; a null from either falls through
            // to the exception with id already set to that label.
            id = R.id.label1Id;
            LabelView secondLabel = (LabelView) ViewFinder.findById(view, id);
            if (secondLabel != null) {
                id = R.id.label2Id;
                LabelView thirdLabel = (LabelView) ViewFinder.findById(view, id);
                if (thirdLabel != null) {
                    // The root itself is cast to ViewHost, so bind expects a root view of that
                    // type.
                    ViewBinding binding = new ViewBinding((ViewHost) view, childHolder, firstLabel, secondLabel, thirdLabel);
                    int k = counter + 57;
                    nextSeq = k % 128;
                    int parity = k % 2;
                    return binding;
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its full
        // resource name for the error text.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the resource name; intern returns the
        // pooled copy of the prefix.
        throw new NullPointerException(decode(new char[]{}, 103 - ExpandableListView.getPackedPositionChild(0L), false,
                ExpandableListView.getPackedPositionChild(0L) + 7, (ViewConfiguration.getTapTimeout() >> 16) + 31)
                .intern().concat(resourceName));
    }

    // Shifts every char, then optionally rotates and reverses the result.
    private static String decode(char[] chars, int delta, boolean reverse, int rotation, int length) {
        // The loop index, current char and rotation live in static DecodeState fields, so the lock
        // keeps concurrent calls from overwriting each other's progress.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            // Reads the first length entries of chars, so chars must hold at least that many; each
            // output char is the input plus delta minus offset in 16-bit char arithmetic, so with
            // delta 20 and offset 13, 'A' (65) becomes 'H' (72).
            while (DecodeState.index < length) {
                DecodeState.current = chars[DecodeState.index];
                decoded[DecodeState.index] = (char) (DecodeState.current + delta);
                decoded[DecodeState.index] -= offset;
                DecodeState.index++;
            }
            // Rotates left by rotation places: the chars from index rotation onward move to the
            // front and the first rotation chars move to the end, so "abcde" with rotation 2
            // becomes "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecodeState.shift, DecodeState.shift);

                System.arraycopy(copy, DecodeState.shift, decoded, 0, length - DecodeState.shift);
            }
            // Reversal runs after rotation, so "cdeab" would come out as "baedc".
            if (reverse) {
                char[] copy = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    copy[DecodeState.index] = decoded[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                decoded = copy;
            }
            String str = new String(decoded);
            return str;
        }
    }

    /**
     * Returns the view that was passed to bind, the root this binding was built from.
     */
    @Override
    public ViewHost getRoot() {
        return host;
    }
}
