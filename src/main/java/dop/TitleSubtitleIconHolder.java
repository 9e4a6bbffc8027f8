/*
 * Binds a card layout. of finds four children by id, casts the root to RootLayout and stores all
 * five. If a child is missing, it throws a NullPointerException whose message starts with text
 * deciphered by decode and ends with that id's resource name. decode works on pairs of characters
 * under BlockCipherState's lock, and the static counters are shared by every call to of and
 * getRoot.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

/**
 * Binds the views of an inflated card layout.
 */
public final class TitleSubtitleIconHolder implements androidx.viewbinding.ViewBinding {

    /**
     * keyOne and keyFour enter block[0]'s update, and keyTwo and keyThree enter block[1]'s;
     * nothing in this class changes them.
     */
    private static char keyOne = '\u778e';

    private static char keyTwo = '\u4cb6';

    private static int counter = 1;
    private static char keyThree = '\u4c5e';

    private static char keyFour = '\u67fb';

    private static int sequence = 0;

    public final View view;
    public final LabelView title;
    public final LabelView subtitle;
    public final LabelView icon;

    private final RootLayout root;

    private TitleSubtitleIconHolder(
            RootLayout root,
            View view,
            LabelView title,
            LabelView subtitle,
            LabelView icon
    ) {
        this.root = root;
        this.view = view;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }


    /**
     * @return The root view of the layout.
     */
    public final RootLayout getRoot() {
        counter = (sequence + 95) % 128;
        final RootLayout root = this.root;
        // Starting from sequence 0, counter becomes 95 and sequence becomes 108. root was read
        // beforehand, so neither value changes what is returned.
        sequence = (counter + 13) % 128;
        if ((counter + 13) % 2 != 0) {
            int unused = 57 / 0;
        }
        return root;
    }

    /**
     * @param view The root view of a card layout.
     * @return A view holder for the provided view.
     */
    public static TitleSubtitleIconHolder of(View view) {

        counter = (sequence + 55) % 128;
        int id = R.id.cardView;
        // id always holds the id tried last, so the error message names the first missing child.
        View f = ViewFinder.findChildViewById(view, id);
        if (f != null) {
            id = R.id.cardTitle;
            LabelView f2 = (LabelView) ViewFinder.findChildViewById(view, id);
            if (f2 != null) {
                id = R.id.cardSubtitle;
                LabelView f3 = (LabelView) ViewFinder.findChildViewById(view, id);
                if (f3 != null) {
                    id = R.id.cardIcon;
                    LabelView f4 = (LabelView) ViewFinder.findChildViewById(view, id);
                    if (f4 != null) {
                        // The root is cast only after all four children are found, so a root of
                        // another class gives ClassCastException here rather than the
                        // NullPointerException below.
                        final TitleSubtitleIconHolder of = new TitleSubtitleIconHolder((RootLayout) view, f, f2, f3, f4);
                        counter = (sequence + 81) % 128;
                        return of;
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{},
                TextUtils.indexOf("", "") + 31).intern().concat(resourceName));
    }

    /**
     * Decodes a string enciphered in blocks of two characters.
     */
    private static String decode(char[] input, int length) {
        String result;
        synchronized (BlockCipherState.lock) {
            char[] output = new char[input.length];
            // The index is shared static state that advances two characters per pass, so it is
            // meaningful only while the lock is held.
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (BlockCipherState.index < input.length) {
                block[0] = input[BlockCipherState.index];
                // Each pass reads index and index + 1, so an input of odd length throws
                // ArrayIndexOutOfBoundsException at its last character.
                block[1] = input[BlockCipherState.index + 1];
                // Round 0 uses 58224 and each later round uses 40503 less, so round 1 uses 17721.
                // The compound subtractions narrow to char, so they wrap modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Java binds + tighter than ^, so block[1] loses (block[0] + sum) ^ ((block[0]
                    // << 4) + keyTwo) ^ ((block[0] >>> 5) + keyThree).
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyTwo ^ (block[0] >>> 5) + keyThree;
                    // This uses the block[1] just updated, so the two half-steps must stay in this
                    // order.
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyFour ^ (block[1] >>> 5) + keyOne;
                    sum -= 40503;
                }
                output[BlockCipherState.index] = block[0];
                output[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

}
