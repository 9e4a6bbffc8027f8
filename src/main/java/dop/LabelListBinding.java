/*
 * Binds an inflated list layout to typed fields: inflate inflates one layout resource without
 * attaching it and passes the root to bind, which looks up a content view and seven LabelView
 * children by id. The lookups run in a fixed order, and the first null stops the chain; its id is
 * turned into a resource name for the thrown NullPointerException. Two static counters are shared
 * by every instance and advanced on each call, and the parity of some of their values leads to a
 * runtime exception.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LabelListBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Found by id inside the root and exposed beside the root layout.
     */
    public final View contentView;
    /**
     * Holds the same view as layout; this is what getRoot returns.
     */
    private final RootLayout container;
    public final RootLayout layout;
    public final LabelView first;
    public final LabelView second;
    public final LabelView third;
    public final LabelView fourth;
    public final LabelView fifth;
    public final LabelView sixth;
    public final LabelView seventh;
    /**
     * Each update adds a constant to one counter and stores the result modulo 128 in the other, so
     * both stay in 0..127.
     */
    private static int stateIndex = 1;
    private static int stateSlot;
    /**
     * Read by decode; the two flags choose which input array decode uses, and byte input takes
     * precedence when both are set.
     */
    private static char[] charTable = {};
    private static int charOffset = 240;
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;

    public final RootLayout getRoot() {
        // Example: with stateIndex at 1, next is 80, stateSlot becomes 80, the even value skips
        // the branch, and stateIndex then becomes 83.
        int next = stateIndex + 79;
        stateSlot = next % 128;
        RootLayout root = this.container;
        if (next % 2 != 0) {
            // Deliberate null dereference on odd counter values
            ((LabelListBinding) null).superHashCode();
        }
        next = stateSlot + 3;
        stateIndex = next % 128;
        return root;
    }

    public static LabelListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = stateSlot + 23;
        stateIndex = next % 128;
        // Passing false keeps the new view detached, so viewGroup only supplies layout parameters
        // and the inflated root itself reaches bind.
        LabelListBinding binding = bind(layoutInflater.inflate(2131559125, viewGroup, false));
        next = stateSlot + 89;
        stateIndex = next % 128;
        return binding;
    }

    private static LabelListBinding bind(View view) {
        // Starts as the content view id, so a null content lookup reports that id in the
        // exception.
        int missingId = 2131362136;
        View contentView = ViewFinder.find(view, 2131362136);
        if (contentView != null) {
            int next = stateSlot + 111;
            stateIndex = next % 128;
            // The root is cast rather than looked up, so the inflated view must itself be a
            // RootLayout or a ClassCastException is thrown.
            RootLayout root = (RootLayout) view;
            LabelView first = (LabelView) ViewFinder.find(view, 2131364112);
            if (first != null) {
                LabelView second = (LabelView) ViewFinder.find(view, 2131364117);
                if (second != null) {
                    next = stateSlot + 41;
                    stateIndex = next % 128;
                    LabelView third = (LabelView) ViewFinder.find(view, 2131364119);
                    if (third != null) {
                        // Here stateIndex feeds stateSlot, and the parity of this new value
                        // decides the branch below.
                        next = stateIndex + 29;
                        stateSlot = next % 128;
                        LabelView fourth = (LabelView) ViewFinder.find(view, 2131364120);
                        if (next % 2 != 0) {
                            // Throws ArithmeticException on odd counter values
                            int guard = 69 / 0;
                        }
                        // This check comes after the parity branch, so the exception can occur
                        // even when every view exists.
                        if (fourth != null) {
                            LabelView fifth = (LabelView) ViewFinder.find(view, 2131366971);
                            if (fifth != null) {
                                next = stateSlot + 65;
                                stateIndex = next % 128;
                                LabelView sixth = (LabelView) ViewFinder.find(view, 2131366972);
                                if (sixth != null) {
                                    next = stateIndex + 5;
                                    stateSlot = next % 128;
                                    LabelView seventh = (LabelView) ViewFinder.find(view, 2131366973);
                                    if (seventh != null) {
                                        // The root is passed twice, as container and as layout, so
                                        // getRoot and the public layout field refer to the same
                                        // view.
                                        return new LabelListBinding(root, contentView, root, first, second, third, fourth, fifth, sixth, seventh);
                                    }
                                    // Each else records the id of the lookup that failed; only one
                                    // id is set per call because the chain stops at the first
                                    // null.
                                    missingId = 2131366973;
                                } else {
                                    missingId = 2131366972;
                                }
                            } else {
                                missingId = 2131366971;
                            }
                        } else {
                            missingId = 2131364120;
                        }
                    } else {
                        missingId = 2131364119;
                    }
                } else {
                    missingId = 2131364117;
                }
            } else {
                missingId = 2131364112;
            }
        }
        // getResourceName turns the numeric id into its full resource name, which is appended to
        // the decoded message prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(null, null, 127 - View.MeasureSpec.getMode(0),
                new byte[]{})
                .intern().concat(resourceName));
    }

    private LabelListBinding(RootLayout container, View contentView, RootLayout layout, LabelView first, LabelView second, LabelView third, LabelView fourth, LabelView fifth, LabelView sixth, LabelView seventh) {
        this.container = container;
        this.contentView = contentView;
        this.layout = layout;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    // Decodes an encoded string through the character table, reading the input in reverse
    private static String decode(int[] intInput, char[] charInput, int shift, byte[] byteInput) {
        // Output position i takes the input element at length minus one minus i; byte input adds
        // shift to the table index while char and int input subtract it, and every branch
        // subtracts offset from the table entry.
        String result;
        // The lock guards the shared length and index fields of TableDecodeLock, which every loop
        // uses as its counters; without it, concurrent callers would overwrite each other's
        // position.
        synchronized (TableDecodeLock.lock) {
            char[] table = charTable;
            int offset = charOffset;
            if (useByteInput) {
                char[] chars = new char[TableDecodeLock.length = byteInput.length];
                TableDecodeLock.index = 0;
                while (TableDecodeLock.index < TableDecodeLock.length) {
                    chars[TableDecodeLock.index] = (char) (table[byteInput[TableDecodeLock.length
                            - 1 - TableDecodeLock.index] + shift] - offset);
                    TableDecodeLock.index++;
                }
                return new String(chars);
            }
            if (useCharInput) {
                char[] chars = new char[TableDecodeLock.length = charInput.length];
                TableDecodeLock.index = 0;
                while (TableDecodeLock.index < TableDecodeLock.length) {
                    chars[TableDecodeLock.index] = (char) (table[charInput[TableDecodeLock.length
                            - 1 - TableDecodeLock.index] - shift] - offset);
                    TableDecodeLock.index++;
                }
                return new String(chars);
            }
            // Reached only when both flags are false, so int input is used.
            char[] chars = new char[TableDecodeLock.length = intInput.length];
            TableDecodeLock.index = 0;
            while (TableDecodeLock.index < TableDecodeLock.length) {
                chars[TableDecodeLock.index] = (char) (table[intInput[TableDecodeLock.length
                        - 1 - TableDecodeLock.index] - shift] - offset);
                TableDecodeLock.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Called in getRoot on a null reference, so the call throws NullPointerException before this
     * body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
