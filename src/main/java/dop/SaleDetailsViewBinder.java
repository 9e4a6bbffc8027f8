/*
 * Binds the sale-details layout and keeps the child bindings it needs. `from` looks up three
 * children of a root view by id and wraps the description and actions children in their own
 * bindings. It then returns a binder holding them, with the root cast to `RootLayout`. When a
 * lookup returns null, control leaves the labeled block with `id` still holding the id that was
 * not found. That id's resource name is appended to text built by `decode` and thrown as a
 * `NullPointerException`. The static fields `seed` and `branchState` are read and written on each
 * call, and `decode` reads the static cipher fields under `CipherState.lock`.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Holds references to the views bound from a layout.
 */
public final class SaleDetailsViewBinder implements androidx.viewbinding.ViewBinding {

    // counters and keys used by the branch selection and the string decoder below
    private static int seed = 1;
    private static int branchState;
    private static long cipherKey = -171036677591756898L;
    private static int cipherMask;
    private static char cipherChar;

    /**
     * The root passed to `from`, kept as the `RootLayout` that `getRoot` returns.
     */
    private final RootLayout view;
    /**
     * All three child bindings are non-null in a built binder, because `from` throws before the
     * constructor whenever any child is missing.
     */
    public final PaymentSaleDetailsData details;
    public final app.IncludedLayoutBinding hidden;
    public final ActionBinding removing;

    /** Use {@link #from(View)} to create an instance. */
    private SaleDetailsViewBinder(RootLayout view, PaymentSaleDetailsData mediaView, app.IncludedLayoutBinding mediaDescriptionView,
                       ActionBinding mediaActionView) {
        this.view = view;
        this.details = mediaView;
        this.hidden = mediaDescriptionView;
        this.removing = mediaActionView;
    }

    /**
     * Binds the child views of the given root view.
     *
     * @param root The view that represents the top level of the layout.
     * @throws NullPointerException if a required child view is missing
     */
    public static SaleDetailsViewBinder from(View root) {
        // With `seed` at its initial 1, `i` is 26, `branchState` becomes 26, and 26 % 2 == 0
        // selects the first branch below.
        int i = seed + 25;
        branchState = i % 128;
        int id;
        // Every missing child leaves this block by `break`, so after it `id` names the view that
        // was not found.
        missing: {
            PaymentSaleDetailsData mediaView;
            if (i % 2 == 0) {
                id = R.id.details;
                mediaView = (PaymentSaleDetailsData) ViewFinder.findChildView(root, id);
                if (mediaView == null) {
                    break missing;
                }
            } else {
                id = R.id.details;
                mediaView = (PaymentSaleDetailsData) ViewFinder.findChildView(root, id);
                ((SaleDetailsViewBinder) null).superHashCode();
                if (mediaView == null) {
                    break missing;
                }
            }
            // Reached only when the details view was found; the description view must exist before
            // its binding is made.
            id = R.id.description;
            View mediaDescriptionView = ViewFinder.findChildView(root, id);
            if (mediaDescriptionView != null) {
                // Same selection as above: with `seed` 1, `j` is 34, which is even, so the `else`
                // branch runs.
                int j = seed + 33;
                branchState = j % 128;
                app.IncludedLayoutBinding hidden;
                View mediaActionView;
                if (j % 2 != 0) {
                    hidden = app.IncludedLayoutBinding.bind(mediaDescriptionView);
                    id = R.id.actions;
                    mediaActionView = ViewFinder.findChildView(root, id);
                    int length = ((Object[]) null).length;
                } else {
                    hidden = app.IncludedLayoutBinding.bind(mediaDescriptionView);
                    id = R.id.actions;
                    mediaActionView = ViewFinder.findChildView(root, id);
                }
                // The actions view is the last required child, so the method returns only when all
                // three lookups succeeded.
                if (mediaActionView != null) {
                    ActionBinding removing = ActionBinding.bind(mediaActionView);
                    return new SaleDetailsViewBinder((RootLayout) root, mediaView, hidden, removing);
                }
            }
        }
        // Reached from every `break` and from a null description or actions view.
        // `getResourceName` turns the failing id into its full resource name, which becomes the
        // end of the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                -1687938042 - (android.os.Process.myPid() >> 22),
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 33521)).intern().concat(resourceName));
    }

    /**
     * Produces one output char per input char, so the result always has `input.length` chars. The
     * loop works on clones of `keyA` and `keyB`, leaving the caller's arrays unchanged. The lock
     * is held for the whole loop because `CipherState.index` and `CipherState.value` are shared
     * statics that every call reuses.
     */
    private static String decode(char[] input, char[] keyA, char[] keyB, int offset, char seedChar) {
        String s;
        synchronized (CipherState.lock) {
            char[] stateA = (char[]) keyA.clone();
            char[] stateB = (char[]) keyB.clone();
            // The seed char changes slot 0 of the first key copy and the offset changes slot 2 of
            // the second before the loop starts, so the same keys yield a different stream when
            // `seedChar` or `offset` differ.
            stateA[0] = (char) (seedChar ^ stateA[0]);
            stateB[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int next = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                // Each step mixes slot `index % 4` of `stateA` with slot `(index + 2) % 4` of
                // `stateB`, modulo 65535. For index 0 it reads `stateA[0]` and `stateB[2]` and
                // writes slot 3 of both arrays. The output char is the input char XORed with that
                // word and with the low 16 bits of `cipherKey`, `cipherMask` and `cipherChar`.
                CipherState.value = (char) ((stateA[CipherState.index % 4] * 32718 + stateB[next]) % 65535);
                stateB[slot] = (char) ((stateA[slot] * 32718 + stateB[next]) / 65535);
                stateA[slot] = CipherState.value;
                int index = CipherState.index;
                char c1 = input[CipherState.index];
                output[index] = (char) (int) (stateA[slot] ^ c1 ^ cipherKey ^ cipherMask
                        ^ cipherChar);
                CipherState.index++;
            }
            s = new String(output);
        }
        return s;
    }

    /**
     * Returns the hash from the superclass, which is `Object`'s identity hash, since this class
     * extends nothing else.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        return view;
    }
}
