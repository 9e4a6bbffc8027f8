/*
 * Binds the views of the credit_bank layout: create inflates the layout with no parent, inflate
 * passes the result to bind, and bind looks up the bank label and fragment container before
 * wrapping them together with the root. The root itself is cast to BankView and serves as both
 * rootView and bankView. When a lookup returns null, bind throws NullPointerException whose
 * message is text built by decode followed by the missing resource's name. create, inflate and
 * bind each also advance the shared flowCounter and flowSeed fields modulo 128.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CreditBank implements androidx.viewbinding.ViewBinding {
    // Counters that drive the branch conditions below.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * Character table that decode slices by start offset and length; the NullPointerException
     * message is built from all 31 entries.
     */
    private static char[] ENCODED = {'\u0010', '-', '?', 'F', '4', 'D', 'n', 'n', 'p', 'K', 'K', 'n', 'g', 'o', 'K', 'B', 'd', 'k', 'm', 'o', 's', 'k', 'k', 'I', 'C', 'j', 'k', 'n', 's', 'n', '['};

    private final BankView rootView;

    public final BankLabel bankLabel;

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public final BankView bankView;

    private CreditBank(BankView rootView, BankLabel bankLabel, androidx.fragment.app.FragmentContainerView fragmentContainer, BankView bankView) {
        this.rootView = rootView;
        this.bankLabel = bankLabel;
        this.fragmentContainer = fragmentContainer;
        this.bankView = bankView;
    }

    /**
     * Passing a null parent means the attach flag chosen in inflate has no effect, because
     * LayoutInflater attaches only when a parent is given.
     */
    public static CreditBank create(LayoutInflater inflater) {
        int i = flowSeed + 13;
        flowCounter = i % 128;
        Object obj = i % 2 != 0 ? null : new Object();
        CreditBank binding = inflate(inflater, null);
        if (obj == null) {
            Object obj2 = null;
            int length = ((Object[]) obj2).length;
        }
        int i2 = flowSeed + 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return binding;
    }

    private static CreditBank inflate(LayoutInflater inflater, ViewGroup parent) {
        View root;
        int i = flowCounter + 91;
        flowSeed = i % 128;
        // The counter's parity picks attachToRoot: an odd sum inflates with false, and an even one
        // with true.
        if ((i % 2 == 0 ? 'X' : (char) 3) != 'X') {
            root = inflater.inflate(R.layout.credit_bank, parent, false);
        } else {
            root = inflater.inflate(R.layout.credit_bank, parent, true);
        }
        return bind(root);
    }

    private static CreditBank bind(View rootView) {
        int i = flowCounter + 43;
        flowSeed = i % 128;
        int i2 = i % 2;
        // id is reassigned before each lookup, so the failure path reports whichever resource was
        // actually missing.
        int id = R.id.bank_label;
        BankLabel bankLabel = (BankLabel) ViewFinder.findView(rootView, id);
        char c = bankLabel != null ? 'N' : 'a';
        if (c != 'a') {
            int i4 = flowCounter + 109;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
            id = R.id.fragment_container;
            androidx.fragment.app.FragmentContainerView fragmentContainerView = (androidx.fragment.app.FragmentContainerView) ViewFinder.findView(rootView, id);
            if (fragmentContainerView != null) {
                BankView bankView = (BankView) rootView;
                CreditBank binding = new CreditBank(bankView, bankLabel, fragmentContainerView, bankView);
                int i6 = flowCounter + 73;
                flowSeed = i6 % 128;
                if ((i6 % 2 == 0 ? 'Y' : '?') != '?') {
                    Object obj = null;
                    int length = ((Object[]) obj).length;
                }
                return binding;
            }
        }
        // Resolves the name of the id from the failed lookup; for example, if the label exists but
        // the container does not, it names the fragment container.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decode(new byte[]{0, 0, 0, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0}, true, new int[]{0, 31, 0, 0}).intern().concat(resourceName));
    }

    /**
     * Decodes a string from a slice of the encoded character table.
     */
    private static String decode(byte[] bArr, boolean z, int[] iArr) {
        // iArr holds a start offset, a length, a value to subtract from every char, and a rotation
        // count; the steps always run in order: slice, bit-driven unfolding, left rotation,
        // optional reversal, subtraction.
        String str;
        // DecodeState.index is a shared static cursor, so the whole decode holds DecodeState.lock
        // to keep concurrent callers from moving it mid-loop.
        synchronized (DecodeState.lock) {
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = ENCODED;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                DecodeState.index = 0;
                char c = 0;
                while (DecodeState.index < i2) {
                    if (bArr[DecodeState.index] == 1) {
                        // Each output is twice the input char plus its bit, minus the previous
                        // output, which starts at 0; for input 5, bit 1 and previous output 3, the
                        // result is 10 + 1 - 3 = 8.
                        cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] << 1) + 1 - c);
                    } else {
                        cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] << 1) - c);
                    }
                    c = cArr3[DecodeState.index];
                    DecodeState.index++;
                }
                cArr2 = cArr3;
            }
            // Rotates left by i4: with length 5 and i4 of 2, abcde becomes cdeab.
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                int i5 = i2 - i4;
                System.arraycopy(cArr4, 0, cArr2, i5, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i5);
            }
            // Reverses the whole array when z is true, which the NullPointerException path
            // requests.
            if (z) {
                char[] cArr5 = new char[i2];
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    cArr5[DecodeState.index] = cArr2[(i2 - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cArr2 = cArr5;
            }
            // Subtracts iArr[2] from every char; since char is unsigned, a result below zero wraps
            // to a high code unit.
            if (i3 > 0) {
                for (DecodeState.index = 0; DecodeState.index < i2; DecodeState.index++) {
                    cArr2[DecodeState.index] = (char) (cArr2[DecodeState.index] - iArr[2]);
                }
            }
            str = new String(cArr2);
        }
        return str;
    }

    /**
     * Returns the inflated root, which is the same object as bankView.
     */
    @Override
    public BankView getRoot() {
        return rootView;
    }
}
