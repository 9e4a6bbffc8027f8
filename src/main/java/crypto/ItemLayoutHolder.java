/*
 * Binds an inflated item layout to typed fields: a root layout, two action buttons and five
 * labels. inflate expands a layout resource without attaching it and hands the view to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all seven are found.
 * Otherwise it throws a NullPointerException whose message ends with the missing view's resource
 * name. The static counters proxyIndex and defaultIndex are shared by all instances and are
 * changed by getRoot, inflate and bind.
 */
package crypto;

import dop.ViewFinder;
import dop.RootLayout;
import dop.ActionButton;
import dop.LabelView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemLayoutHolder implements androidx.viewbinding.ViewBinding {

    private final RootLayout rootView;

    /**
     * Same object as the root, because bind passes the inflated root for both fields.
     */
    public final RootLayout contentView;
    public final ActionButton primaryButton;
    public final ActionButton secondaryButton;
    public final LabelView label1;
    public final LabelView label2;
    public final LabelView label3;
    public final LabelView label4;
    public final LabelView label5;

    private ItemLayoutHolder(RootLayout rootView, RootLayout contentView,
                             ActionButton primaryButton,
                             ActionButton secondaryButton, LabelView label,
                             LabelView label2, LabelView label3,
                             LabelView label4, LabelView label5) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.label1 = label;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    /**
     * Returns the view the holder was bound from, as ViewBinding requires, and updates proxyIndex
     * along the way. While defaultIndex is still 1, counter is 14 and proxyIndex becomes 14.
     * Because 14 is even, the branch below is skipped.
     */
    public final RootLayout getRoot() {
        int counter = defaultIndex + 13;
        proxyIndex = counter % 128;
        RootLayout root = rootView;
        if (counter % 2 != 0) {
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        return root;
    }

    public static ItemLayoutHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        proxyIndex = (defaultIndex + 105) % 128;
        // Passing false for attachToRoot means the parent only supplies layout parameters, and the
        // caller must add the returned view itself.
        ItemLayoutHolder itemLayoutHolder = bind(layoutInflater.inflate(2131559102, viewGroup, false));
        proxyIndex = (defaultIndex + 3) % 128;
        return itemLayoutHolder;
    }

    private static ItemLayoutHolder bind(View root) {
        // Holds the id of the first lookup that failed, so the error message can name that view.
        int i;
        // The inflated root must be a RootLayout, or this cast throws ClassCastException.
        RootLayout rootView = (RootLayout) root;
        // Lookups are nested, so each one runs only after every earlier one succeeded.
        ActionButton primaryButton = ((ActionButton) ViewFinder.findById(root, 2131363804));
        if (primaryButton != null) {
            ActionButton secondaryButton = ((ActionButton) ViewFinder.findById(root, 2131363805));
            if (secondaryButton != null) {
                LabelView label = ((LabelView) ViewFinder.findById(root, 2131366564));
                if (label != null) {
                    proxyIndex = ((defaultIndex + 71) % 128);
                    LabelView label2 = ((LabelView) ViewFinder.findById(root, 2131366565));
                    if (label2 != null) {
                        LabelView label3 = ((LabelView) ViewFinder.findById(root, 2131366566));
                        // Comparing the marker chars gives the same result as label3 != null; the
                        // check at the U/V test works the same way for label4.
                        if ((label3 != null ? 'X' : 'Y') != 'Y') {
                            // Worked trace: with defaultIndex 1, proxyIndex was set to 72, so
                            // check is 151. defaultIndex becomes 23, and because 151 is odd the
                            // branch below is skipped.
                            int check = proxyIndex + 79;
                            defaultIndex = check % 128;
                            LabelView label4 = ((LabelView) ViewFinder.findById(root, 2131366567));
                            if (check % 2 == 0) {
                                // always throws ArithmeticException
                                int trap = 76 / 0;
                            }
                            if ((label4 != null ? 'U' : 'V') == 'U') {
                                // Continuing the trace, next is 72 + 51 = 123, so defaultIndex
                                // becomes 123. Because 123 is odd the branch below is skipped.
                                int next = proxyIndex + 51;
                                defaultIndex = next % 128;
                                LabelView label5 = ((LabelView) ViewFinder.findById(root, 2131366568));
                                if (next % 2 == 0) {
                                    // always throws ArithmeticException
                                    int trap = 57 / 0;
                                }
                                if (label5 != null) {
                                    // The root is passed twice, filling both rootView and
                                    // contentView.
                                    return new ItemLayoutHolder(rootView, rootView, primaryButton, secondaryButton, label, label2, label3, label4, label5);
                                }
                                i = 2131366568;
                            } else {
                                i = 2131366567;
                            }
                        } else {
                            i = 2131366566;
                        }
                    } else {
                        i = 2131366565;
                    }
                } else {
                    i = 2131366564;
                }
            } else {
                i = 2131363805;
            }
        } else {
            i = 2131363804;
        }
        // Turns the failed id into its full resource name for the exception message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException(decryptString(new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 32).intern().concat(resourceName));
    }

    // Decodes an obfuscated string constant, two chars per block
    private static String decryptString(char[] input, int length) {
        String result;
        // The lock guards CipherState.position, a static index shared by every caller, so
        // concurrent calls cannot move each other's position.
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            char[] block = new char[2];
            CipherState.position = 0;
            // The input is read in pairs, so an odd length would index past the end on the second
            // char.
            while (CipherState.position < input.length) {
                block[0] = input[CipherState.position];
                block[1] = input[CipherState.position + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round uses a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round changes block[1] using block[0], keyA and keyB, then changes
                    // block[0] using the new block[1], keyC and keyD. The char casts wrap each
                    // half to 16 bits.
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + keyA)) ^ ((block[0] >>> 5) + keyB)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + keyC)) ^ ((block[1] >>> 5) + keyD)));
                    sum -= 40503;
                }
                output[CipherState.position] = block[0];
                output[CipherState.position + 1] = block[1];
                CipherState.position += 2;
            }
            // Keeps only the first length chars, so length must not be greater than input.length
            // or the String constructor throws.
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * Set once in the static initialiser and read only by decryptString.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Every write to these counters is reduced modulo 128.
     */
    private static int proxyIndex;
    private static int defaultIndex;
    static {
        keyA = '\u0d22';
        keyB = '\u8051';
        keyC = '\u1992';
        keyD = '\u08e1';
        defaultIndex = 1;
        proxyIndex = 0;
    }
}
