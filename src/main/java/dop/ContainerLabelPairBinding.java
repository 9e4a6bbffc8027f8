/*
 * Binds a RootLayout holding two LabelViews. bind casts the root, then looks up the first label
 * and the second by id, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException whose message ends with the missing view's resource name, after a prefix
 * built by decode under a shared lock. Every bind call rewrites the static counters.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class ContainerLabelPairBinding implements androidx.viewbinding.ViewBinding {
    /**
     * getRoot returns this; bind passes the same root view here and to containerCopy.
     */
    private final RootLayout container;
    public final RootLayout containerCopy;
    public final LabelView first;
    public final LabelView second;
    private static int stateSlot;
    private static int keyInt = -851247155;
    private static long keyLong;
    private static int stateIndex = 1;
    private static char keyChar;

    public static ContainerLabelPairBinding bind(View view) {
        // Each counter update is taken modulo 128, so values stay within 0 to 127; for example,
        // stateSlot 0 gives next 61 and stateIndex 61.
        int next = stateSlot + 61;
        stateIndex = next % 128;
        // A root that is not a RootLayout fails here with ClassCastException, before any child
        // lookup.
        RootLayout root = (RootLayout) view;
        // Starts as the first label's id, so a missing first label is the one reported.
        int missingId = 2131364554;
        LabelView first = (LabelView) ViewFinder.find(view, 2131364554);
        if (first != null) {
            next = stateIndex + 69;
            stateSlot = next % 128;
            LabelView second = (LabelView) ViewFinder.find(view, 2131364555);
            if (next % 2 != 0) {
                // Throws ArithmeticException on odd counter values
                int guard = 63 / 0;
            }
            if (second != null) {
                ContainerLabelPairBinding binding = new ContainerLabelPairBinding(root, root, first, second);
                next = stateIndex + 81;
                stateSlot = next % 128;
                if (next % 2 != 0) {
                    // Deliberate null dereference on odd counter values
                    ((ContainerLabelPairBinding) null).superHashCode();
                }
                return binding;
            }
            // Reached only when the first label exists and the second does not, so the second id
            // is reported.
            missingId = 2131364555;
        }
        // getResourceName throws Resources.NotFoundException when the id is unknown to the view's
        // resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1453246177,
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 35627)).intern().concat(resourceName));
    }

    private ContainerLabelPairBinding(RootLayout container, RootLayout containerCopy, LabelView first, LabelView second) {
        this.container = container;
        this.containerCopy = containerCopy;
        this.first = first;
        this.second = second;
    }

    // Decodes an encoded string with a rolling four-slot key stream
    private static String decode(char[] input, char[] seedKeys, char[] seedCarries, int shift, char mask) {
        String result;
        synchronized (CipherState3.lock) {
            // Works on clones, so the caller's seed arrays stay unchanged between calls.
            char[] keys = (char[]) seedKeys.clone();
            char[] carries = (char[]) seedCarries.clone();
            keys[0] = (char) (mask ^ keys[0]);
            carries[2] += (char) shift;
            int length = input.length;
            char[] chars = new char[length];
            CipherState3.index = 0;
            // CipherState3.index is a shared static, so this loop is correct only while the lock
            // is held.
            while (CipherState3.index < length) {
                // The slots rotate: at index 0 the carry slot is 2 and the key slot is 3; at index
                // 1 they are 3 and 0.
                int carryIndex = (CipherState3.index + 2) % 4;
                int keyIndex = (CipherState3.index + 3) % 4;
                CipherState3.current = (char) ((keys[CipherState3.index % 4] * 32718 + carries[carryIndex]) % 65535);
                // The quotient by 65535 becomes the carry for slot keyIndex, and the remainder
                // computed above replaces that slot's key.
                carries[keyIndex] = (char) ((keys[keyIndex] * 32718 + carries[carryIndex]) / 65535);
                keys[keyIndex] = CipherState3.current;
                int position = CipherState3.index;
                char encoded = input[CipherState3.index];
                chars[position] = (char) (int) (keys[keyIndex] ^ encoded ^ keyLong ^ keyInt
                        ^ keyChar);
                CipherState3.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        return container;
    }
}
