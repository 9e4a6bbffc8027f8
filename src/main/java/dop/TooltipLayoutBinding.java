/*
 * Inflates a fixed layout resource and binds its root plus five child views into an immutable
 * ViewBinding. The public inflate passes a null parent to the private inflate, which inflates the
 * layout and hands the view to bind. bind finds each child by id in order and either builds the
 * binding or throws a NullPointerException. That message is a prefix from decodeChars plus the
 * resource name of the first missing view. decodeChars holds CharDecodeState.lock while it
 * rewrites a buffer using decodeKey.
 */
package dop;

import android.graphics.ImageFormat;
import android.view.LayoutInflater;
import android.view.View;
import crypto.TooltipView;
import android.view.ViewGroup;

public final class TooltipLayoutBinding implements androidx.viewbinding.ViewBinding {
    // Counters that only drive the opaque branches below
    private static int offsetA;
    /**
     * Starts at 1 while offsetA starts at 0. Each method advances one counter from the other
     * modulo 128.
     */
    private static int offsetB = 1;
    // Key used by decodeChars
    private static long decodeKey = 7025642172137333975L;

    /**
     * Private and exposed only through getRoot; it is the inflated view itself.
     */
    private final RootLayout root;
    public final TitleView title;
    public final View first;
    public final View second;
    public final IconView icon;
    public final TooltipView tooltip;

    /**
     * Called only from bind once every lookup has succeeded, so all fields are non-null.
     */
    private TooltipLayoutBinding(RootLayout root, TitleView title, View first, View second, IconView icon, TooltipView tooltip) {
        this.root = root;
        this.title = title;
        this.first = first;
        this.second = second;
        this.icon = icon;
        this.tooltip = tooltip;
    }

    /**
     * With offsetB at 1, next is 122, offsetA becomes 122, and the ternary gives 20, which takes
     * the first branch. Both branches return the same root field.
     */
    public final RootLayout getRoot() {
        int next = offsetB + 121;
        offsetA = next % 128;
        RootLayout result;
        if ((next % 2 != 0 ? 89 : 20) != 89) {
            result = this.root;
        } else {
            result = this.root;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * With offsetA at 0, next is 107, which is odd, so branch is 74 and the first path runs. Both
     * paths call the two-argument inflate the same way.
     */
    public static TooltipLayoutBinding inflate(LayoutInflater inflater) {
        int next = offsetA + 107;
        offsetB = next % 128;
        int branch = next % 2 == 0 ? 87 : 74;
        int zero = 0;
        TooltipLayoutBinding binding;
        if (branch != 87) {
            binding = inflate(inflater, null);
        } else {
            binding = inflate(inflater, null);
            try {
                int trap = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = offsetA + 57;
        offsetB = after % 128;
        // zero holds 0, so the binding is returned here whenever after is odd.
        if ((after % 2 == 0 ? 1 : zero) != 1) {
            return binding;
        }
        try {
            int length = ((Object[]) null).length;
            return binding;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static TooltipLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int next = offsetB + 65;
        offsetA = next % 128;
        if (next % 2 != 0) {}
        // Inflates the fixed layout id detached from any parent and passes the view to bind, whose
        // exceptions reach the caller.
        TooltipLayoutBinding binding = bind(inflater.inflate(2131558485, parent, false));
        int after = offsetB + 55;
        offsetA = after % 128;
        int parity = after % 2;
        return binding;
    }

    // Looks up every child view; throws with the name of the first missing one
    private static TooltipLayoutBinding bind(View root) {
        // Pre-set to the title id because a missing title skips the whole block without assigning
        // it.
        int missingId = 2131363226;
        TitleView title = (TitleView) ViewFinder.findChild(root, 2131363226);
        int one = 1;
        lookup: {
            if ((title != null ? 1 : 0) == 1) {
                int next = offsetB + 87;
                offsetA = next % 128;
                View first;
                if (next % 2 != 0) {
                    first = ViewFinder.findChild(root, 2131364497);
                    try {
                        ((TooltipLayoutBinding) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (first == null) {
                        missingId = 2131364497;
                        break lookup;
                    }
                } else {
                    first = ViewFinder.findChild(root, 2131364497);
                    // one holds 1, so this reads first != null and exits with first's id when the
                    // view is absent.
                    if ((first == null ? 0 : one) == 0) {
                        missingId = 2131364497;
                        break lookup;
                    }
                }
                int after = offsetA + 85;
                offsetB = after % 128;
                int parity = after % 2;
                View second = ViewFinder.findChild(root, 2131364498);
                if (second != null) {
                    IconView icon = (IconView) ViewFinder.findChild(root, br.com.nornetro.R.id.loadingIcon);
                    // 71 marks a found icon; 74 routes to the else branch that records the icon
                    // id.
                    if ((icon != null ? 71 : 74) != 74) {
                        TooltipView tooltip = (TooltipView) ViewFinder.findChild(root, 2131367103);
                        if (tooltip != null) {
                            // The root is cast to RootLayout, so another root type fails here with
                            // ClassCastException.
                            return new TooltipLayoutBinding((RootLayout) root, title, first, second, icon, tooltip);
                        }
                        missingId = 2131367103;
                    } else {
                        missingId = br.com.nornetro.R.id.loadingIcon;
                    }
                } else {
                    missingId = 2131364498;
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, which is appended to
        // the decoded prefix.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeChars(new char[]{},
                -ImageFormat.getBitsPerPixel(0)).intern().concat(resourceName));
    }

    // Decodes an encoded string; the first four chars of the prepared buffer act as the key block
    private static String decodeChars(char[] cA, int shift) {
        String s;
        // The index and offset are static fields of CharDecodeState, so the lock keeps concurrent
        // decodes from sharing them.
        synchronized (CharDecodeState.lock) {
            // prepare builds the working buffer from decodeKey, cA and shift. The loop then
            // rewrites that buffer in place.
            char[] out = CharDecodeState.prepare(decodeKey, cA, shift);
            CharDecodeState.index = 4;
            while (CharDecodeState.index < out.length) {
                CharDecodeState.offset = CharDecodeState.index - 4;
                // Each char is XORed with one of the four key chars and with offset times
                // decodeKey, keeping the low 16 bits. At index 4 the offset is 0, so only out[0]
                // applies; index 9 uses out[1] and 5 * decodeKey.
                out[CharDecodeState.index] = (char) (int) (out[CharDecodeState.index]
                        ^ out[CharDecodeState.index % 4] ^ CharDecodeState.offset * decodeKey);
                CharDecodeState.index++;
            }
            // Drops the four key chars: a buffer of length 10 yields a 6-char string.
            s = new String(out, 4, out.length - 4);
        }
        return s;
    }

    /**
     * Returns Object.hashCode for this instance, since the class extends Object directly.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
