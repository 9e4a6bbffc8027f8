/*
 * Wraps an inflated PanelLayout and exposes five of its children: two included sections wrapped by
 * app.IncludedLayoutBinding.bind, a PaymentSaleDetailsData, a ContentView and a plain View. bind
 * looks them up through ViewFinder.findChild in the order header, details, content, list section,
 * bottom view, and the first absent one ends the walk with a NullPointerException whose message is
 * a decoded prefix followed by that child's resource name. Static counters advanced modulo 128
 * choose between paired branches doing the same lookup, and decode keeps its loop index in
 * TeaCipherState under that class's lock.
 */
package dop;

import android.view.View;

public final class PanelBinding implements androidx.viewbinding.ViewBinding {
    /**
     * key0 to key3 are mixed into every char pair by decode; key0 and key1 adjust the second char
     * of a pair, key2 and key3 the first.
     */
    private static char key1 = '\u7615';
    private static char key2 = '\uaab2';
    // Counters that drive the opaque branch checks below
    private static int branchSeed = 1;
    private static char key0 = '\u44c6';
    private static char key3 = '\u1cc0';
    private static int branchToggle;
    private final PanelLayout rootView;
    public final app.IncludedLayoutBinding header;
    public final PaymentSaleDetailsData details;
    public final ContentView content;
    public final app.IncludedLayoutBinding listSection;
    public final View bottomView;

    /**
     * Private and used only by bind once every child is present; it stores the references
     * unchanged.
     */
    private PanelBinding(PanelLayout rootView, app.IncludedLayoutBinding header, PaymentSaleDetailsData details,
            ContentView content, app.IncludedLayoutBinding listSection, View bottomView) {
        try {
            this.rootView = rootView;
            this.header = header;
            this.details = details;
            this.content = content;
            this.listSection = listSection;
            this.bottomView = bottomView;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns a binding for view or throws at the first missing child; view must be a PanelLayout,
     * cast only after all five lookups succeed.
     */
    public static PanelBinding bind(View view) {
        int next = branchToggle + 91;
        branchSeed = next % 128;
        int parity = next % 2;
        // Starts as the header id so that a missing header, which has no assignment of its own,
        // falls through the labelled block and is reported with it.
        int missingId = 2131362748;
        View headerView = ViewFinder.findChild(view, 2131362748);
        int zero = 0;
        missing: {
            if ((headerView != null ? 0 : 1) == 0) {
                int headerStep = branchToggle + 83;
                branchSeed = headerStep % 128;
                app.IncludedLayoutBinding header;
                PaymentSaleDetailsData details;
                // Both arms wrap the header and look up details; either one records the details id
                // and breaks when details is absent.
                if (headerStep % 2 == 0) {
                    header = app.IncludedLayoutBinding.bind(headerView);
                    details = (PaymentSaleDetailsData) ViewFinder.findChild(view, 2131363456);
                    int detailsFlag;
                    try {
                        ((PanelBinding) null).baseHashCode();
                        detailsFlag = details != null ? 16 : 71;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (detailsFlag != 16) {
                        missingId = 2131363456;
                        break missing;
                    }
                } else {
                    header = app.IncludedLayoutBinding.bind(headerView);
                    details = (PaymentSaleDetailsData) ViewFinder.findChild(view, 2131363456);
                    if (details == null) {
                        missingId = 2131363456;
                        break missing;
                    }
                }
                // Reads branchToggle, which this call has not written yet, so the value comes from
                // the previous call to bind.
                int contentStep = branchToggle + 39;
                branchSeed = contentStep % 128;
                int contentParity = contentStep % 2;
                ContentView content = (ContentView) ViewFinder.findChild(view, 2131364503);
                if (content != null) {
                    View listView = ViewFinder.findChild(view, 2131365810);
                    if (listView != null) {
                        app.IncludedLayoutBinding listSection = app.IncludedLayoutBinding.bind(listView);
                        View bottomView = ViewFinder.findChild(view, 2131366976);
                        if (bottomView != null) {
                            PanelBinding binding = new PanelBinding((PanelLayout) view, header, details, content,
                                    listSection, bottomView);
                            int finalStep = branchSeed + 13;
                            branchToggle = finalStep % 128;
                            // The test is true when finalStep is even, which returns the binding
                            // directly.
                            if ((finalStep % 2 != 0 ? 1 : zero) != 1) {
                                return binding;
                            }
                            try {
                                int length = ((Object[]) null).length;
                                return binding;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        missingId = 2131366976;
                    } else {
                        missingId = 2131365810;
                    }
                } else {
                    missingId = 2131364503;
                }
            }
        }
        // The resource name of the missing id is appended to the decoded prefix, whose length
        // comes from a run-time value derived from the process id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{},
                (android.os.Process.myPid() >> 22) + 31).intern().concat(resourceName));
    }

    // Decodes an obfuscated string with a 16-round TEA-style block decryption over char pairs
    private static String decode(char[] encoded, int length) {
        String result;
        // Each pair of chars goes through 16 rounds: the second char is adjusted from the first,
        // then the first from the second, while sum falls by a fixed step per round.
        synchronized (TeaCipherState.lock) {
            char[] decoded = new char[encoded.length];
            TeaCipherState.index = 0;
            char[] block = new char[2];
            // Chars are read in pairs, so an odd-length array would be read one past its end.
            while (TeaCipherState.index < encoded.length) {
                block[0] = encoded[TeaCipherState.index];
                block[1] = encoded[TeaCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound subtraction on a char narrows the int result back to 16 bits, so
                    // all arithmetic here wraps modulo 65536.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2
                            ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                decoded[TeaCipherState.index] = block[0];
                decoded[TeaCipherState.index + 1] = block[1];
                TeaCipherState.index += 2;
            }
            // Only the first length decoded chars form the result, so length may be smaller than
            // the array but not larger.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Returns Object's hashCode for this instance through super, bypassing any hashCode override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Returns the PanelLayout that bind received.
     */
    @Override
    public PanelLayout getRoot() {
        return rootView;
    }
}
