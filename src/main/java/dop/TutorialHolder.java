/*
 * Builds a holder for an inflated layout by finding three child views by id and wrapping them as
 * header, footer and detail views, with the inflated root kept as the content view. create
 * inflates the layout and hands the result to bind, which either returns a complete holder or
 * throws a NullPointerException naming the first id it could not find. The two static counters are
 * shared by every instance; getContentView, create and bind each advance them modulo 128, and
 * their parity picks branches. decodeString holds DecodeState.lock because its loops step the
 * shared static DecodeState.index.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class TutorialHolder implements onLayout {
    // Counters that only steer the control flow below
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private static char[] encodedChars = new char[0];
    /**
     * Root view of the inflated layout; getContentView and getRoot both return it.
     */
    private final ContentView contentView;
    public final HeaderView header;
    public final FooterView footer;
    public final DetailView detail;
    /**
     * Set by bind to the same ContentView object as contentView.
     */
    public final ContentView root;

    private TutorialHolder(ContentView contentView, HeaderView header,
                          FooterView footer, DetailView detail, ContentView root) {
        this.contentView = contentView;
        this.header = header;
        this.footer = footer;
        this.detail = detail;
        this.root = root;
    }

    /**
     * Returns contentView on either parity branch; the lasting effect of the sums is the update to
     * sequenceB.
     */
    public final ContentView getContentView() {
        int sum = sequenceA + 79;
        sequenceB = sum % 128;
        ContentView result;
        if (sum % 2 != 0) {
            result = this.contentView;
            // Dereferences null on purpose
            ((TutorialHolder) null).superHashCode();
        } else {
            result = this.contentView;
        }

        int next = sequenceA + 35;
        sequenceB = next % 128;
        return result;
    }

    public static TutorialHolder create(LayoutInflater inflater, ViewGroup parent) {
        // On a first call, with sequenceA at its initial 1, sum is 106, so sequenceB becomes 106
        // and attachToRoot below is false; an odd sum would attach the inflated view to parent.
        int sum = sequenceA + 105;
        sequenceB = sum % 128;
        View view = inflater.inflate(2131559172, parent, sum % 2 != 0);

        return bind(view);
    }

    private static TutorialHolder bind(View rootView) {
        // After create on a first call, sequenceB is 106, so sum is 125, sequenceA becomes 125 and
        // parity 1 selects the first header branch.
        int sum = sequenceB + 19;
        sequenceA = sum % 128;
        int parity = sum % 2;
        // Defaults to the detail id, so when only the detail lookup fails, control falls through
        // to the throw without reassigning it.
        int missingId = 2131364853;
        // Each failed lookup leaves this labeled block, by break or by falling through, and ends
        // at the throw below; only a full set of views returns early.
        lookup: {
            View headerView;
            // Both branches look up the same header id and record it as missing when the lookup
            // returns null.
            if (parity != 0) {
                headerView = ViewFinder.find(rootView, 2131364849);
                if (headerView == null) {
                    missingId = 2131364849;
                    break lookup;
                }
            } else {
                headerView = ViewFinder.find(rootView, 2131364849);
                ((TutorialHolder) null).superHashCode();
                if (headerView == null) {
                    missingId = 2131364849;
                    break lookup;
                }
            }

            HeaderView header = HeaderView.from(headerView);
            View footerView = ViewFinder.find(rootView, 2131364851);
            if (footerView != null) {
                int footerSum = sequenceA + 37;
                sequenceB = footerSum % 128;

                FooterView footer = FooterView.from(footerView);
                View detailView = ViewFinder.find(rootView, 2131364853);
                if (detailView != null) {
                    DetailView detail = DetailView.from(detailView);
                    // The inflated root itself must be a ContentView, or this cast throws
                    // ClassCastException; the same object fills both contentView and root.
                    ContentView content = (ContentView) rootView;
                    TutorialHolder holder = new TutorialHolder(content, header, footer, detail, content);
                    int doneSum = sequenceB + 119;
                    sequenceA = doneSum % 128;

                    return holder;
                }
            } else {
                missingId = 2131364851;
            }
        }

        // getResourceName gives the id's full package:type/entry name, appended to the decoded
        // message prefix; an unknown id makes it throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    // Decodes a slice of the encoded character table
    private static String decodeString(byte[] flags, boolean reverse, int[] keys) {
        // The lock spans the whole decode because every loop uses the shared static
        // DecodeState.index as its counter.
        synchronized (DecodeState.lock) {
            // keys holds start, length, shift and rotation in that order; start and length select
            // the slice of encodedChars that is copied.
            int start = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = TutorialHolder.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                char previous = 0;

                // Each output char is twice the input char, plus 1 where flags is 1, minus the
                // previous output char: for inputs 3, 5 with flags 1, 0 this gives 7, then 10 - 7
                // = 3.
                for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                    if (flags[DecodeState.index] == 1) {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }

                    previous = decoded[DecodeState.index];
                }

                chars = decoded;
            }

            // Rotates left by rotation places: for length 5 and rotation 2, offset is 3 and abcde
            // becomes cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int offset = length - rotation;
                System.arraycopy(copy, 0, chars, offset, rotation);
                System.arraycopy(copy, rotation, chars, 0, offset);
            }

            if (reverse) {
                char[] reversed = new char[length];

                for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                }

                chars = reversed;
            }

            // Subtracts keys[2], the same value as shift, from each char; char arithmetic wraps
            // within 16 bits.
            if (shift > 0) {
                for (DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - keys[2]);
                }
            }

            return new String(chars);
        }
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * onLayout accessor; returns the same field as getContentView without touching the counters.
     */
    @Override
    public ContentView getRoot() {
        return contentView;
    }
}
