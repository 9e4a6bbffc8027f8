/*
 * Binds an inflated layout whose root is a RootLayout holding one LinearLayout child, and exposes
 * both through a holder. inflate inflates a fixed layout resource with no parent through
 * inflateWithParent, which passes the new view to bind. bind looks up the single child by id and
 * throws a NullPointerException carrying that id's resource name if the child is absent. The
 * static counters are advanced on each call and decide which branch each method takes. decode
 * builds the message prefix under the XorCipher lock shared with BottomSheetHolder.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class PreStoppedHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Differs from BottomSheetHolder's key, so the same encoded chars decode differently in each
     * class.
     */
    private static long xorKey = 8944242041895173435L;
    // Opaque branch counters
    private static int flowIndex;
    private static int flowKey = 1;
    /**
     * Returned by both getRoot and getRootLayout.
     */
    private final RootLayout owner;
    public final LinearLayout layout;

    private PreStoppedHolder(RootLayout owner, LinearLayout linearLayout) {
        this.owner = owner;
        this.layout = linearLayout;
    }

    /**
     * Returns the same object as getRoot. The only other effect is the counter updates.
     */
    public final RootLayout getRootLayout() {
        int next = flowIndex + 107;
        flowKey = next % 128;
        int parity = next % 2;
        RootLayout root = this.owner;
        int after = flowIndex + 113;
        flowKey = after % 128;
        if ((after % 2 == 0 ? 98 : 69) != 69) {
            try {
                int length = ((Object[]) null).length;
                return root;
            } catch (Throwable e) {
                throw e;
            }
        }
        return root;
    }

    /**
     * Any throwable from the body, checked or not, is rethrown unchanged through sneakyThrow, so
     * callers see the original exception type without a throws clause.
     */
    public static PreStoppedHolder inflate(LayoutInflater layoutInflater) {
        try {
            int next = PreStoppedHolder.flowIndex + 53;
            flowKey = next % 128;
            int parity = next % 2;
            PreStoppedHolder holder = inflateWithParent(layoutInflater, null);
            int index;
            Exception error;
            try {
                index = PreStoppedHolder.flowIndex;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int after = index + 77;
            int afterKey = after % 128;
            try {
                flowKey = afterKey;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            if ((after % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int zero = 71 / 0;
                    return holder;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return holder;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static PreStoppedHolder inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = flowKey + 5;
        flowIndex = next % 128;
        int parity = next % 2;
        // With attachToRoot false, inflate returns the inflated root itself, not the parent. bind
        // then casts that root to RootLayout, and the caller must add it to a container.
        PreStoppedHolder holder = bind(layoutInflater.inflate(2131558469, viewGroup, false));
        int after = flowIndex + 81;
        flowKey = after % 128;
        if ((after % 2 == 0 ? 25 : 56) != 25) {
            return holder;
        }
        try {
            int zero = 67 / 0;
            return holder;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Precondition: view is a RootLayout. The cast when the holder is built throws
     * ClassCastException otherwise.
     */
    private static PreStoppedHolder bind(View view) {
        int next = flowIndex + 13;
        flowKey = next % 128;
        // The branch follows the parity of the counter. For example, with flowIndex 0, next is 13,
        // flowKey becomes 13 and the odd value selects 85, the first branch.
        int branch = next % 2 == 0 ? 84 : 85;
        int zero = 0;
        lookup: {
            LinearLayout linearLayout;
            if (branch != 84) {
                linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131365603);
                if (linearLayout == null) {
                    break lookup;
                }
            } else {
                linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131365603);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (linearLayout == null) {
                    break lookup;
                }
            }
            // The holder is built only once the child lookup returned a view.
            PreStoppedHolder holder = new PreStoppedHolder((RootLayout) view, linearLayout);
            int after = flowIndex + 125;
            flowKey = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                return holder;
            }
            try {
                ((PreStoppedHolder) null).superHashCode();
                return holder;
            } catch (Throwable e) {
                throw e;
            }
        }
        // There is only one child, so the id in the message is fixed.
        String resourceName = view.getResources().getResourceName(2131365603);
        // Color.blue(0) is 0, so the key is 14543.
        throw new NullPointerException(decode(new char[]{}, 14543 - Color.blue(0)).intern()
                .concat(resourceName));
    }

    // Decodes a string by xoring each char with its index times the key and the class key.
    private static String decode(char[] encoded, int key) {
        String str;
        // The loop index and key are shared XorCipher fields, so the lock keeps concurrent decodes
        // from overwriting them.
        synchronized (XorCipher.lock) {
            XorCipher.key = key;
            char[] result = new char[encoded.length];
            XorCipher.index = 0;
            while (XorCipher.index < encoded.length) {
                // Computed as a long because xorKey is a long. The casts keep only its low 16
                // bits.
                result[XorCipher.index] = (char) (int) (encoded[XorCipher.index]
                        ^ XorCipher.index * XorCipher.key ^ xorKey);
                XorCipher.index++;
            }
            str = new String(result);
        }
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased, so this compiles without declaring T and
        // throws the same object. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        return owner;
    }
}
