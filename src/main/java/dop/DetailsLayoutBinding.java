/*
 * Inflates a fixed layout resource and wraps its root view and thirteen child views, each found by
 * id, in an immutable binding. The public inflate passes a null parent to the private inflate.
 * That method inflates the view and hands it to bind. bind looks up each child in a fixed order
 * through ViewFinder.findChild and builds the binding once all are present. Otherwise it throws a
 * NullPointerException whose message is a prefix from decodeString followed by the resource name
 * of the first missing view. The static counters are read and rewritten on every call, and
 * decodeString holds StringDecodeState.lock while it works.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DetailsLayoutBinding implements androidx.viewbinding.ViewBinding {
    // Counters that only drive the opaque branches below
    private static int offsetB;
    /**
     * Starts at 1 while offsetB starts at 0. Each method advances one counter from the other
     * modulo 128, so both stay within 0..127.
     */
    private static int offsetA = 1;
    // Lookup table and shift used by decodeString
    private static char[] decodeTable = {};
    /**
     * Subtracted from every entry read out of decodeTable.
     */
    private static int decodeShift = 195;
    /**
     * Both flags start true and this class never assigns them, so decodeString takes the
     * byte-array path and ignores cA and cB.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;

    public final TitleView title;
    public final IconView icon;
    public final ScrollContainer scroll;
    public final LabelView labelA;
    public final LabelView labelB;
    public final LabelView labelC;
    public final ButtonView buttonA;
    public final RootLayout panel;
    public final DetailView detail;
    public final LabelView labelD;
    public final ButtonView buttonB;
    public final View footer;
    public final RootLayout header;
    /**
     * Private and exposed only through getRoot. It is the inflated view itself, not the result of
     * a child lookup.
     */
    private final RootLayout root;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * built binding is null.
     */
    private DetailsLayoutBinding(RootLayout root, RootLayout header, TitleView title, IconView icon, ScrollContainer scroll, LabelView labelA, LabelView labelB, LabelView labelC, ButtonView buttonA, RootLayout panel, DetailView detail, LabelView labelD, ButtonView buttonB, View footer) {
        try {
            this.root = root;
            this.header = header;
            this.title = title;
            this.icon = icon;
            this.scroll = scroll;
            this.labelA = labelA;
            this.labelB = labelB;
            this.labelC = labelC;
            this.buttonA = buttonA;
            this.panel = panel;
            this.detail = detail;
            this.labelD = labelD;
            this.buttonB = buttonB;
            this.footer = footer;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Both parity branches return the same root field, and the counter only selects between them.
     * With offsetB at 0, next is 103, offsetA becomes 103, and odd parity takes the else branch.
     */
    public final RootLayout getRoot() {
        int next = offsetB + 103;
        offsetA = next % 128;
        RootLayout result;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            result = this.root;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.root;
        }
        return result;
    }

    /**
     * Delegates with a null parent, so the layout is inflated without a parent ViewGroup and is
     * not attached anywhere; the caller places the returned root.
     */
    public static DetailsLayoutBinding inflate(LayoutInflater inflater) {
        int next = offsetA + 69;
        offsetB = next % 128;
        DetailsLayoutBinding binding;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                binding = inflate(inflater, null);
            } catch (Exception e) {
                throw e;
            }
            try {
                ((DetailsLayoutBinding) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                binding = inflate(inflater, null);
            } catch (Exception e) {
                throw e;
            }
        }
        int after = offsetB + 61;
        offsetA = after % 128;
        int parity = after % 2;
        return binding;
    }

    private static DetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int next = offsetB + 47;
        offsetA = next % 128;
        int parity = next % 2;
        // Inflates the fixed layout id with attachToRoot false and passes the resulting view
        // straight to bind, whose exceptions propagate to the caller.
        DetailsLayoutBinding binding = bind(inflater.inflate(2131558480, parent, false));
        int after = offsetB + 3;
        offsetA = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 84 / 0;
                return binding;
            } catch (Throwable e) {
                throw e;
            }
        }
        return binding;
    }

    // Looks up every child view; throws with the name of the first missing one
    private static DetailsLayoutBinding bind(View root) {
        // Lookups run in a fixed order and stop at the first null. Each failure leaves the lookup
        // block with that view's id in missingId, so only the first missing view is reported.
        RootLayout header = (RootLayout) ViewFinder.findChild(root, 2131362428);
        // Pre-set to labelD's id because both labelD failure paths break out without assigning it.
        // Every other failure overwrites this value before leaving.
        int missingId = 2131366209;
        lookup: {
            if ((header != null ? 0 : 1) == 0) {
                TitleView title = (TitleView) ViewFinder.findChild(root, 2131363226);
                if (title != null) {
                    IconView icon = (IconView) ViewFinder.findChild(root, br.com.nornetro.R.id.loadingIcon);
                    // (icon != null ? 24 : 17) != 17 is simply icon != null. The later
                    // paired-constant ternaries reduce the same way to a plain null test.
                    if ((icon != null ? 24 : 17) != 17) {
                        int next = offsetA + 117;
                        offsetB = next % 128;
                        ScrollContainer scroll;
                        // Both parity branches look up the same scroll view id and report the same
                        // id when it is missing; only the counter decides which runs.
                        if (next % 2 != 0) {
                            scroll = (ScrollContainer) ViewFinder.findChild(root,
                                    itau.com.avimessenger.R.id.scrollView);
                            try {
                                int trap = 96 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (scroll == null) {
                                missingId = itau.com.avimessenger.R.id.scrollView;
                                break lookup;
                            }
                        } else {
                            scroll = (ScrollContainer) ViewFinder.findChild(root,
                                    itau.com.avimessenger.R.id.scrollView);
                            if (scroll == null) {
                                missingId = itau.com.avimessenger.R.id.scrollView;
                                break lookup;
                            }
                        }
                        LabelView labelA = (LabelView) ViewFinder.findChild(root, 2131366110);
                        // 82 marks a found labelA; 7 falls to the else branch that records
                        // labelA's id.
                        if ((labelA != null ? 82 : 7) != 7) {
                            LabelView labelB = (LabelView) ViewFinder.findChild(root, 2131366097);
                            if (labelB != null) {
                                LabelView labelC = (LabelView) ViewFinder.findChild(root, 2131366104);
                                if ((labelC != null ? 53 : 56) != 56) {
                                    ButtonView buttonA = (ButtonView) ViewFinder.findChild(root, 2131366204);
                                    if ((buttonA != null ? 14 : 99) == 14) {
                                        RootLayout panel = (RootLayout) ViewFinder.findChild(root, 2131366205);
                                        if (panel != null) {
                                            int panelStep = offsetB + 105;
                                            offsetA = panelStep % 128;
                                            int parity = panelStep % 2;
                                            DetailView detail = (DetailView) ViewFinder.findChild(root, 2131366208);
                                            if (detail != null) {
                                                int detailStep = offsetB + 9;
                                                offsetA = detailStep % 128;
                                                LabelView labelD;
                                                if (detailStep % 2 == 0) {
                                                    labelD = (LabelView) ViewFinder.findChild(root, 2131366209);
                                                    try {
                                                        ((DetailsLayoutBinding) null).baseHashCode();
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                    if (labelD == null) {
                                                        break lookup;
                                                    }
                                                } else {
                                                    labelD = (LabelView) ViewFinder.findChild(root, 2131366209);
                                                    // The test is inverted here: 68 means found, so the
                                                    // 39 produced by a null lookup exits as missing.
                                                    if ((labelD != null ? 68 : 39) != 68) {
                                                        break lookup;
                                                    }
                                                }
                                                int labelStep = offsetB + 33;
                                                offsetA = labelStep % 128;
                                                ButtonView buttonB;
                                                // An even labelStep yields 77 and takes the else
                                                // branch, an odd one takes the first. Both look up
                                                // the same button id and record it when absent.
                                                if ((labelStep % 2 == 0 ? 77 : 83) != 77) {
                                                    buttonB = (ButtonView) ViewFinder.findChild(root, 2131366210);
                                                    if ((buttonB != null ? 1 : 0) == 0) {
                                                        missingId = 2131366210;
                                                        break lookup;
                                                    }
                                                } else {
                                                    buttonB = (ButtonView) ViewFinder.findChild(root, 2131366210);
                                                    int missing;
                                                    try {
                                                        int trap = 17 / 0;
                                                        missing = buttonB != null ? 0 : 1;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                    if (missing != 0) {
                                                        missingId = 2131366210;
                                                        break lookup;
                                                    }
                                                }
                                                // Kept as a plain View, so no cast is applied and
                                                // any view type with this id is accepted.
                                                View footer = ViewFinder.findChild(root, 2131366211);
                                                if (footer != null) {
                                                    // The inflated root is cast to RootLayout, so a
                                                    // layout whose top view has another type fails here
                                                    // with ClassCastException instead of the
                                                    // missing-view message.
                                                    return new DetailsLayoutBinding((RootLayout) root, header, title,
                                                            icon, scroll, labelA, labelB, labelC, buttonA, panel,
                                                            detail, labelD, buttonB, footer);
                                                }
                                                missingId = 2131366211;
                                            } else {
                                                missingId = 2131366208;
                                            }
                                        } else {
                                            missingId = 2131366205;
                                        }
                                    } else {
                                        missingId = 2131366204;
                                    }
                                } else {
                                    missingId = 2131366104;
                                }
                            } else {
                                missingId = 2131366097;
                            }
                        } else {
                            missingId = 2131366110;
                        }
                    } else {
                        missingId = br.com.nornetro.R.id.loadingIcon;
                    }
                } else {
                    missingId = 2131363226;
                }
            } else {
                missingId = 2131362428;
            }
        }
        // Reached only after a failed lookup. getResourceName turns the stored id into its
        // package:type/entry name, which is appended to the decoded prefix.
        String resourceName = root.getResources().getResourceName(missingId);
        // intern returns the pooled copy of the decoded prefix before concat builds the final
        // exception message.
        throw new NullPointerException(decodeString(null, null, 126 - TextUtils.indexOf("", '0'),
                new byte[]{})
                .intern().concat(resourceName));
    }

    // Decodes an encoded string read backwards through the lookup table
    private static String decodeString(int[] cA, char[] cB, int key, byte[] eData) {
        String s;
        // The loop index and length are static fields of StringDecodeState, so the whole decode
        // runs under its lock to keep concurrent callers from sharing a position.
        synchronized (StringDecodeState.lock) {
            char[] table = decodeTable;
            int shift = decodeShift;
            if (decodeFromBytes) {
                // Assigning length inside the array size sets the shared loop bound and the output
                // size in one step.
                char[] out = new char[StringDecodeState.length = eData.length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < StringDecodeState.length) {
                    // Input is read from the end: for a length of 3, out[0] comes from eData[2]
                    // and out[2] from eData[0]. Each signed byte plus key must index inside table,
                    // or ArrayIndexOutOfBoundsException leaves the block and releases the lock.
                    out[StringDecodeState.index] = (char) (table[eData[StringDecodeState.length
                            - 1 - StringDecodeState.index] + key] - shift);
                    StringDecodeState.index++;
                }
                return new String(out);
            }
            if (decodeFromChars) {
                char[] out = new char[StringDecodeState.length = cB.length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < StringDecodeState.length) {
                    // Same reversal as the byte path, but key is subtracted from each char instead
                    // of added.
                    out[StringDecodeState.index] = (char) (table[cB[StringDecodeState.length
                            - 1 - StringDecodeState.index] - key] - shift);
                    StringDecodeState.index++;
                }
                return new String(out);
            }
            // Used only when both flags are false. It reads cA, so a null cA throws
            // NullPointerException at this length access.
            char[] out = new char[StringDecodeState.length = cA.length];
            StringDecodeState.index = 0;
            while (StringDecodeState.index < StringDecodeState.length) {
                out[StringDecodeState.index] = (char) (table[cA[StringDecodeState.length
                        - 1 - StringDecodeState.index] - key] - shift);
                StringDecodeState.index++;
            }
            s = new String(out);
        }
        return s;
    }

    /**
     * Returns Object.hashCode for this instance, because the class extends Object directly.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
