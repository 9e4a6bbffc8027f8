/*
 * Finds a data view and two included layouts under a root view by fixed resource ids, and keeps
 * them together with the root in a holder that can only be built through create. create checks the
 * views one at a time and throws a NullPointerException that carries the resource name of the
 * first missing view. decode builds that message from a character table, using shared CipherState
 * scratch fields while holding CipherState.sLock. The static counters sState and sPosition are
 * advanced on each call.
 */
package dop;

import android.graphics.ImageFormat;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Holds the child views found under a root view.
 */
public final class ViewLookup implements Lookup {

    public final PaymentSaleDetailsData data;

    public final app.IncludedLayoutBinding enabled;

    public final app.IncludedLayoutBinding button;

    /**
     * The root view passed to create, cast to LookupView.
     */
    private final LookupView view;

    private ViewLookup(LookupView view, PaymentSaleDetailsData data, app.IncludedLayoutBinding enabled, app.IncludedLayoutBinding button) {
      this.view = view;
      this.data = data;
      this.enabled = enabled;
      this.button = button;
    }

    /**
     * Looks up three children of targetView, binds two of them as included layouts, and returns
     * them as one holder. targetView must itself be a LookupView, or the cast at construction
     * throws ClassCastException.
     */
    public static ViewLookup create(View targetView) {
        // Opaque counter bookkeeping; only the odd branch is taken in practice.
        int next = sState + 41;
        // sPosition becomes (sState + 41) mod 128, and evenFlag holds its parity. Starting from
        // sState 0 that gives 41, which is odd, so evenFlag is 0 and the first branch runs.
        sPosition = next % 128;
        int evenFlag = next % 2 == 0 ? 1 : 0;
        // missingId starts as the button id because the only way to leave the block without
        // setting it is buttonView being null.
        int missingId = 2131364698;
        missing: {
            PaymentSaleDetailsData data;
            if (evenFlag != 1) {
                data = ViewFinder.find(targetView, 2131364664);
                if (data == null) {
                    missingId = 2131364664;
                    break missing;
                }
            } else {
                data = ViewFinder.find(targetView, 2131364664);
                try {
                    ((ViewLookup) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (data == null) {
                    missingId = 2131364664;
                    break missing;
                }
            }

            // Lookups run in a fixed order (data, then enabled, then button), so the exception
            // always names the earliest id that is missing.
            final View enabledView = ViewFinder.find(targetView, 2131364666);
            if (enabledView != null) {
                final app.IncludedLayoutBinding enabled = app.IncludedLayoutBinding.bind(enabledView);

                final View buttonView = ViewFinder.find(targetView, 2131364698);
                if (buttonView != null) {
                    final app.IncludedLayoutBinding button = app.IncludedLayoutBinding.bind(buttonView);

                    ViewLookup lookup = new ViewLookup((LookupView) targetView, data, enabled, button);
                    // This leaves sState as it was: sPosition + 87 is sState + 128 mod 128. For
                    // example, 0 becomes 41 and then 128, which wraps back to 0. A failed lookup
                    // returns before this point and changes only sPosition.
                    int after = sPosition + 87;
                    sState = after % 128;
                    int parity = after % 2;
                    return lookup;
                }
            } else {
                missingId = 2131364666;
            }
        }
        // getResourceName turns the numeric id into its readable resource name, which is appended
        // to the decoded message text.
        String resourceName = targetView.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(30 - ImageFormat.getBitsPerPixel(0),
                (byte) (12 - ExpandableListView.getPackedPositionChild(0L)),
                new char[]{})
                .intern()
                .concat(resourceName));
      }

    private static int sState;

    private static int sPosition = 1;

    private static char sModulus = 5;

    private static char[] sTable = {};

    /**
     * Decodes an obfuscated string from pairs of characters looked up in the table.
     */
    private static String decode(int length, byte key, char[] chars) {
        String decoded;
        // The loop uses static CipherState fields as scratch variables, so concurrent calls must
        // share this lock or they would corrupt each other's state.
        synchronized(CipherState.sLock) {
            final char[] table = sTable;
            final char modulus = sModulus;
            char[] out = new char[length];
            int end;
            // With an odd length, the last character has no partner. It is only shifted down by
            // key, and the pair loop stops one short of it.
            if (length % 2 != 0) {
                end = length - 1;
                out[end] = (char) (chars[end] - key);
            } else {
                end = length;
            }
            if (end > 1) {
                CipherState.index = 0;
                while(CipherState.index < end) {
                    CipherState.ch1 = chars[CipherState.index];
                    CipherState.ch2 = chars[CipherState.index + 1];
                    // When the two characters of a pair are equal, the table is skipped and both
                    // are just shifted down by key.
                    if(CipherState.ch1 == CipherState.ch2) {
                        out[CipherState.index] = (char) (CipherState.ch1 - key);
                        out[CipherState.index + 1] = (char) (CipherState.ch2 - key);
                    } else {
                        // Each character is treated as a cell in a grid that is modulus columns
                        // wide. For example, with modulus 5, character 13 is row 2, column 3.
                        CipherState.row1 = CipherState.ch1 / modulus;
                        CipherState.col1 = CipherState.ch1 % modulus;
                        CipherState.row2 = CipherState.ch2 / modulus;
                        CipherState.col2 = CipherState.ch2 % modulus;
                        // If both characters share a column, each moves up one row and row 0 wraps
                        // to row modulus-1. For example, row 2 becomes (2+5-1)%5, which is 1.
                        if (CipherState.col1 == CipherState.col2) {
                            CipherState.row1 = (CipherState.row1 + modulus - 1) % modulus;
                            CipherState.row2 = (CipherState.row2 + modulus - 1) % modulus;
                            out[CipherState.index] = table[(CipherState.row1 * modulus) + CipherState.col1];
                            out[CipherState.index + 1] = table[(CipherState.row2 * modulus) + CipherState.col2];
                        } else if (CipherState.row1 == CipherState.row2) {
                            CipherState.col1 = (CipherState.col1 +  modulus - 1) % modulus;
                            CipherState.col2 = (CipherState.col2 + modulus - 1) % modulus;
                            out[CipherState.index] = table[(CipherState.row1 * modulus) + CipherState.col1];
                            out[CipherState.index + 1] = table[(CipherState.row2 * modulus) + CipherState.col2];
                        } else {
                            out[CipherState.index] = table[(CipherState.row1 * modulus) + CipherState.col2];
                            out[CipherState.index + 1] = table[(CipherState.row2 * modulus) + CipherState.col1];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            // The final XOR with a fixed mask applies to every output character, including any odd
            // last one.
            for (int i = 0; i < length; i++) {
                out[i] ^= 0x359A;
            }
            decoded = new String(out);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
