/*
 * Holds direct references to the child views of one inflated layout so callers can use them
 * without repeated lookups. The static bind method finds each child by resource id in a fixed
 * order, and the first lookup that returns null stops the chain. When all succeed, it hands every
 * view, with the root cast to RootLayout, to the private constructor, and getRoot returns that
 * root. When a child is absent, bind throws a NullPointerException whose message is text built by
 * decodeText followed by the child's resource name. decodeText reads the static tables and offsets
 * declared here and, under a shared lock, the static fields of DecodeState2.
 */
package dop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Every public field is final and set once by the constructor; the private host field is reached
 * only through getRoot.
 */
public final class DetailBinding implements androidx.viewbinding.ViewBinding {
    private static int cursorC = 1;
    private static int cursorD;
    private final RootLayout host;
    public final LabelView labelA;
    public final LabelView labelB;
    public final LabelView labelC;
    /**
     * bind passes the same RootLayout for host and for this field, so secondHost and getRoot refer
     * to one object.
     */
    public final RootLayout secondHost;
    public final LabelView labelD;
    public final LabelView labelE;
    public final LabelView labelF;
    public final ButtonView button;
    public final ModeView mode;
    public final LabelView labelG;
    public final LabelView labelH;
    public final LabelView labelI;
    public final LabelView labelJ;
    public final LabelView labelK;
    public final LabelView labelL;
    public final ButtonView secondButton;
    public final LabelView labelM;
    public final LabelView labelN;
    public final LabelView labelO;
    public final LabelView labelP;
    public final LabelView labelQ;
    /**
     * decodeText checks this table first; while it is non-null, every character and length is read
     * from it and shortTable is left untouched.
     */
    private static byte[] byteTable = new byte[]{};
    /**
     * Added to every table index in decodeText; bind passes a base that includes its negation, so
     * that term cancels in base + offsetA.
     */
    private static int offsetA = 757912124;
    /**
     * Added to delta to form the character count, and added to a table entry when the count has to
     * be read from the table.
     */
    private static int tweak = 105;
    private static short[] shortTable;
    /**
     * Added to the key argument to form the first character of a decoded string.
     */
    private static int keyA = 900474181;
    /**
     * Called only from bind, after each lookup has returned a non-null view, so no field of a
     * built binding is null.
     */
    private DetailBinding(RootLayout host, LabelView labelA, LabelView labelB, LabelView labelC, RootLayout secondHost, LabelView labelD, LabelView labelE, LabelView labelF, ButtonView button, ModeView mode, LabelView labelG, LabelView labelH, LabelView labelI, LabelView labelJ, LabelView labelK, LabelView labelL, ButtonView secondButton, LabelView labelM, LabelView labelN, LabelView labelO, LabelView labelP, LabelView labelQ) {
        this.host = host;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.secondHost = secondHost;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.button = button;
        this.mode = mode;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.secondButton = secondButton;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
    }

    // Looks up every child view; a missing one fails with its resource name.
    public static DetailBinding bind(View view) {
        int next = cursorD + 15;
        cursorC = next % 128;
        int parity = next % 2;
        // resId names the child being checked; each null branch below stores the id that failed,
        // and all of them fall through to the single throw after the nested checks.
        int resId = 2131362346;
        // A null result means the child is absent; every later lookup sits inside the non-null
        // branch of the one before, so checks run strictly in the order written.
        LabelView labelA = (LabelView) ViewFinder.findChildViewById(view, resId);
        if (parity == 0) {
            // Deliberately throws on this path.
            int zero = 96 / 0;
        }
        boolean missingLabelA = labelA == null;
        if (missingLabelA) {
            resId = 2131362346;
        } else {
            LabelView labelB = (LabelView) ViewFinder.findChildViewById(view, 2131362347);
            if (labelB == null) {
                resId = 2131362347;
            } else {
                LabelView labelC = (LabelView) ViewFinder.findChildViewById(view, 2131362348);
                if (labelC == null) {
                    resId = 2131362348;
                } else {
                    // The root itself must be a RootLayout; any other view type fails here with
                    // ClassCastException, before the remaining lookups and before the missing-view
                    // message can be built.
                    RootLayout host = (RootLayout) view;
                    LabelView labelD = (LabelView) ViewFinder.findChildViewById(view, 2131362353);
                    boolean missingLabelD = labelD == null;
                    // Unlike most checks, this one tests the negated flag, so the missing case is
                    // handled in the else branch far below, which stores labelD's id.
                    if (!missingLabelD) {
                        LabelView labelE = (LabelView) ViewFinder.findChildViewById(view, 2131362354);
                        if (labelE == null) {
                            resId = 2131362354;
                        } else {
                            LabelView labelF = (LabelView) ViewFinder.findChildViewById(view, 2131362355);
                            if (labelF == null) {
                                resId = 2131362355;
                            } else {
                                ButtonView button = (ButtonView) ViewFinder.findChildViewById(view, 2131362356);
                                if (button == null) {
                                    resId = 2131362356;
                                } else {
                                    ModeView mode = (ModeView) ViewFinder.findChildViewById(view, 2131362357);
                                    if (mode == null) {
                                        resId = 2131362357;
                                    } else {
                                        LabelView labelG = (LabelView) ViewFinder.findChildViewById(view, 2131362358);
                                        boolean missingLabelG = labelG == null;
                                        // Again the missing case sits in the distant else branch,
                                        // which stores labelG's id before the shared throw.
                                        if (!missingLabelG) {
                                            LabelView labelH = (LabelView) ViewFinder.findChildViewById(view, 2131362359);
                                            if (labelH == null) {
                                                resId = 2131362359;
                                            } else {
                                                int next2 = cursorD + 113;
                                                cursorC = next2 % 128;
                                                int parity2 = next2 % 2;
                                                LabelView labelI = (LabelView) ViewFinder.findChildViewById(view, 2131362360);
                                                if (labelI == null) {
                                                    resId = 2131362360;
                                                } else {
                                                    LabelView labelJ = (LabelView) ViewFinder.findChildViewById(view, 2131362361);
                                                    boolean missingLabelJ = labelJ == null;
                                                    if (missingLabelJ) {
                                                        resId = 2131362361;
                                                    } else {
                                                        // Storing the id before the lookup means resId
                                                        // already names labelK if the check below fails; the
                                                        // null branch stores the same value again.
                                                        resId = 2131362362;
                                                        LabelView labelK = (LabelView) ViewFinder.findChildViewById(view, 2131362362);
                                                        if (labelK == null) {
                                                            resId = 2131362362;
                                                        } else {
                                                            int next3 = cursorC + 77;
                                                            cursorD = next3 % 128;
                                                            LabelView labelL = (LabelView) ViewFinder.findChildViewById(view, 2131362363);
                                                            if (next3 % 2 != 0) {
                                                                // Deliberately throws on this path.
                                                                ((DetailBinding) null).superHashCode();
                                                            }
                                                            boolean missingLabelL = labelL == null;
                                                            if (missingLabelL) {
                                                                resId = 2131362363;
                                                            } else {
                                                                // The same store-before-lookup pattern is used for
                                                                // the second button and the later labels, so resId
                                                                // is correct whichever check fails.
                                                                resId = 2131362365;
                                                                ButtonView secondButton = (ButtonView) ViewFinder.findChildViewById(view, 2131362365);
                                                                boolean missingSecondButton = secondButton == null;
                                                                if (missingSecondButton) {
                                                                    resId = 2131362365;
                                                                } else {
                                                                    int next4 = cursorD + 45;
                                                                    cursorC = next4 % 128;
                                                                    int parity3 = next4 % 2;
                                                                    resId = 2131362370;
                                                                    LabelView labelM = (LabelView) ViewFinder.findChildViewById(view, 2131362370);
                                                                    if (labelM == null) {
                                                                        resId = 2131362370;
                                                                    } else {
                                                                        resId = 2131362371;
                                                                        LabelView labelN = (LabelView) ViewFinder.findChildViewById(view, 2131362371);
                                                                        if (labelN == null) {
                                                                            resId = 2131362371;
                                                                        } else {
                                                                            int next5 = cursorD + 113;
                                                                            cursorC = next5 % 128;
                                                                            boolean decoyPath = next5 % 2 == 0;
                                                                            if (decoyPath) {
                                                                                LabelView labelO = (LabelView) ViewFinder.findChildViewById(view, 2131362372);
                                                                                ((DetailBinding) null).superHashCode();
                                                                                if (labelO == null) {
                                                                                    resId = 2131362372;
                                                                                } else {
                                                                                    // The last two ids are taken by name from the
                                                                                    // generated R class rather than written as numbers;
                                                                                    // their lookups and failure handling work the same
                                                                                    // way.
                                                                                    resId = br.com.nornetro.R.id.cancellationReceiptWarningIcon;
                                                                                    LabelView labelP = (LabelView) ViewFinder.findChildViewById(view, br.com.nornetro.R.id.cancellationReceiptWarningIcon);
                                                                                    if (labelP == null) {
                                                                                        resId = br.com.nornetro.R.id.cancellationReceiptWarningIcon;
                                                                                    } else {
                                                                                        int next6 = cursorC + 99;
                                                                                        cursorD = next6 % 128;
                                                                                        int parity4 = next6 % 2;
                                                                                        resId = br.com.nornetro.R.id.cancellationWarningMsg;
                                                                                        LabelView labelQ = (LabelView) ViewFinder.findChildViewById(view, br.com.nornetro.R.id.cancellationWarningMsg);
                                                                                        if (labelQ == null) {
                                                                                            resId = br.com.nornetro.R.id.cancellationWarningMsg;
                                                                                        } else {
                                                                                            // host is passed for both the host and secondHost
                                                                                            // parameters. The argument order must match the
                                                                                            // constructor's parameter list, since many
                                                                                            // neighbouring parameters share the LabelView type
                                                                                            // and a swap would still compile.
                                                                                            return new DetailBinding(host, labelA, labelB, labelC, host, labelD, labelE, labelF, button, mode, labelG, labelH, labelI, labelJ, labelK, labelL, secondButton, labelM, labelN, labelO, labelP, labelQ);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // Same three lookups and construction as the branch
                                                                                // above, in the same order, with the same ids stored
                                                                                // on failure.
                                                                                LabelView labelO = (LabelView) ViewFinder.findChildViewById(view, 2131362372);
                                                                                if (labelO == null) {
                                                                                    resId = 2131362372;
                                                                                } else {
                                                                                    resId = br.com.nornetro.R.id.cancellationReceiptWarningIcon;
                                                                                    LabelView labelP = (LabelView) ViewFinder.findChildViewById(view, br.com.nornetro.R.id.cancellationReceiptWarningIcon);
                                                                                    if (labelP == null) {
                                                                                        resId = br.com.nornetro.R.id.cancellationReceiptWarningIcon;
                                                                                    } else {
                                                                                        int next6 = cursorC + 99;
                                                                                        cursorD = next6 % 128;
                                                                                        int parity4 = next6 % 2;
                                                                                        resId = br.com.nornetro.R.id.cancellationWarningMsg;
                                                                                        LabelView labelQ = (LabelView) ViewFinder.findChildViewById(view, br.com.nornetro.R.id.cancellationWarningMsg);
                                                                                        if (labelQ == null) {
                                                                                            resId = br.com.nornetro.R.id.cancellationWarningMsg;
                                                                                        } else {
                                                                                            return new DetailBinding(host, labelA, labelB, labelC, host, labelD, labelE, labelF, button, mode, labelG, labelH, labelI, labelJ, labelK, labelL, secondButton, labelM, labelN, labelO, labelP, labelQ);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Reached when labelG is missing; records its id for
                                            // the shared throw.
                                            resId = 2131362358;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when labelD is missing, paired with the negated check near the
                        // top of this branch.
                        resId = 2131362353;
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the failing id, so the message
        // identifies the exact view.
        String resourceName = view.getResources().getResourceName(resId);
        // The computed arguments supply decodeText's base, delta, key, mask and shift; the decoded
        // prefix is interned and the resource name appended to form the exception message.
        throw new NullPointerException(decodeText(-offsetA - TextUtils.getOffsetBefore("", 0), Color.blue(0) - 106, -900474104 - Color.red(0), (byte) (ViewConfiguration.getFadingEdgeLength() >> 16), (short) (39 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern().concat(resourceName));
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decodeText(int base, int delta, int key, byte mask, short shift) {
        // The lock serialises callers because position, current, previous and counter are static
        // fields of DecodeState2 that every call overwrites; without it, two threads could
        // interleave and corrupt each other's output.
        synchronized (DecodeState2.lock) {
            StringBuilder builder = new StringBuilder();
            char c;
            // count is how many characters to produce. With tweak at 105, a delta of -100 gives 5,
            // while a delta of -106 gives exactly -1, which means the length is stored in the
            // table at base + offsetA.
            int count = delta + tweak;
            boolean flagA = count == -1;
            if (flagA) {
                // The stored length plus tweak is narrowed back to byte or short, so it wraps like
                // an element of that table.
                count = byteTable != null ? (byte) (byteTable[base + offsetA] + tweak) : (short) (shortTable[base + offsetA] + tweak);
            }
            // A count of zero or less skips all work and yields an empty string.
            if (count > 0) {
                // Reading runs backward over count - 1 entries. With count 4 and no stored length,
                // position starts at base + offsetA + 2 and ends at base + offsetA; with a stored
                // length, the extra 1 makes the run end just after the length entry.
                DecodeState2.position = (base + count) - 2 + offsetA + (flagA ? 1 : 0);
                // The first character is not read from the table; it is key + keyA truncated to 16
                // bits.
                DecodeState2.current = (char) (key + keyA);
                builder.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.counter = 1;
                // counter starts at 1 because the first character is already appended, so the loop
                // adds count - 1 more.
                while (DecodeState2.counter < count) {
                    if (byteTable != null) {
                        // Each entry has shift added, is truncated to a byte, is XORed with mask
                        // and is then added to the previous character, so every character depends
                        // on all before it and an error in one entry shifts the rest.
                        c = (char) ((byte) ((byte) (byteTable[DecodeState2.position--] + shift)) ^ mask);
                        DecodeState2.current = (char) (DecodeState2.previous + c);
                    } else {
                        // The short path applies the same steps with 16-bit entries and a 16-bit
                        // truncation.
                        c = (char) ((short) ((short) (shortTable[DecodeState2.position--] + shift)) ^ mask);
                        DecodeState2.current = (char) (DecodeState2.previous + c);
                    }
                    builder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.counter++;
                }
            }
            return builder.toString();
        }
    }

    /**
     * Returns the hash code from Object's implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Required by ViewBinding; returns the RootLayout that bind received, which is also stored in
     * secondHost.
     */
    @Override
    public RootLayout getRoot() {
        return host;
    }
}
