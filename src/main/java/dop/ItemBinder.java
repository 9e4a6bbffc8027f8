/*
 * Binds an item layout's seven labels, two buttons, trailing view and root to final fields.
 * inflate creates the layout and passes the new view to the private bind. bind looks each child id
 * up in a fixed order and, at the first absent one, throws a NullPointerException whose message is
 * a decoded prefix followed by that id's resource name. decode turns a reversed array of indexes
 * into characters through charTable and charOffset while holding DecodeState.lock, since its index
 * and length live in static DecodeState fields. flowState and flowCounter are static and shared by
 * every instance and call, and each step stores one plus a constant modulo 128 into the other.
 */
package dop;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ItemBinder implements androidx.viewbinding.ViewBinding {
    // Lookup table and offset for decode().
    private static char[] charTable = {'\u0151', '\u016d', '\u0177', '\u0172', '\u016b', '\u0124', '\u0176', '\u0169', '\u0175', '\u0179', '\u0168', '\u017a', '\u017b', '\u0178', '\u016c', '\u014d', '\u0148', '\u013e'};
    // Opaque control-flow state updated on the lookup path.
    private static int flowState;
    /**
     * flowCounter starts at 1 and flowState at 0; for example, the first getRoot call stores (1 +
     * 3) % 128 = 4 in flowState.
     */
    private static int flowCounter = 1;
    /**
     * decode tests useByteInput first, so as initialized the byte path runs, and useCharInput only
     * matters once useByteInput is false.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int charOffset = 260;
    public final LabelView firstLabel;
    public final LabelView sixthLabel;
    public final LabelView fourthLabel;
    public final ItemButton firstButton;
    public final LabelView secondLabel;
    public final LabelView thirdLabel;
    public final LabelView fifthLabel;
    public final View lastView;
    /**
     * Holds the same RootLayout as rootView, since bind passes the inflated root for both.
     */
    public final RootLayout itemLayout;
    public final ItemButton secondButton;
    public final LabelView seventhLabel;
    private final RootLayout rootView;

    private ItemBinder(RootLayout rootView, RootLayout itemLayout, LabelView firstLabel, ItemButton firstButton, ItemButton secondButton, LabelView secondLabel, LabelView thirdLabel, LabelView fourthLabel, LabelView fifthLabel, LabelView sixthLabel, LabelView seventhLabel, View lastView) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.firstLabel = firstLabel;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.lastView = lastView;
    }

    /**
     * Returns the root passed to bind. The parity of flowCounter + 3 selects between two return
     * paths, and flowState is rewritten on every call.
     */
    @Override
    public final RootLayout getRoot() {
        int i = flowCounter + 3;
        flowState = i % 128;
        if (i % 2 != 0) {
            try {
                try {
                    return this.rootView;
                } catch (Exception e) {
                    throw e;
                }
            } finally {
                ((ItemBinder) null).hashCode();
            }
        }
        return this.rootView;
    }

    /**
     * Called by inflate. Returns a binder only when every id resolves, checked in lookup order;
     * the view must be a RootLayout, since it is cast before any lookup.
     */
    private static ItemBinder bind(View view) {
        RootLayout rootLayout = (RootLayout) view;
        LabelView firstLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365328);
        // i starts as the third label's id because the thirdLabel branches break without setting
        // i; a missing first label sets its own id in the outer else.
        int i = 2131365332;
        // Every failure path leaves this labeled block with i holding the missing id, either by
        // break or by falling past its end.
        missing: {
            if (firstLabel != null) {
                ItemButton firstButton = (ItemButton) ViewFinder.findChildViewById(view, 2131365329);
                if (firstButton != null) {
                    ItemButton secondButton = (ItemButton) ViewFinder.findChildViewById(view, 2131365330);
                    if (secondButton != null) {
                        int i1 = flowState + 5;
                        flowCounter = i1 % 128;
                        int i2 = i1 % 2;
                        LabelView secondLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365331);
                        if (secondLabel != null) {
                            // The parity of flowState + 83 picks between two lookup branches for
                            // the third label; when the label is absent, both rely on the starting
                            // value of i.
                            int i3 = flowState + 83;
                            flowCounter = i3 % 128;
                            LabelView thirdLabel;
                            if (i3 % 2 == 0) {
                                thirdLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365332);
                                int length = ((Object[]) null).length;
                                if (thirdLabel == null) {
                                    break missing;
                                }
                            } else {
                                thirdLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365332);
                                if (thirdLabel == null) {
                                    break missing;
                                }
                            }
                            LabelView fourthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365333);
                            if (fourthLabel != null) {
                                // This parity likewise picks one of two lookups for the fifth
                                // label, and each sets i and breaks when the label is missing.
                                int i4 = flowState + 61;
                                flowCounter = i4 % 128;
                                LabelView fifthLabel;
                                if (i4 % 2 == 0) {
                                    fifthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365334);
                                    ((ItemBinder) null).hashCode();
                                    if (fifthLabel == null) {
                                        i = 2131365334;
                                        break missing;
                                    }
                                } else {
                                    fifthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365334);
                                    if (fifthLabel == null) {
                                        i = 2131365334;
                                        break missing;
                                    }
                                }
                                int i5 = flowCounter + 31;
                                flowState = i5 % 128;
                                int i6 = i5 % 2;
                                LabelView sixthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365335);
                                if (sixthLabel != null) {
                                    // For example, flowCounter 10 gives flowState 15, which is odd
                                    // and selects the first branch below.
                                    int i7 = flowCounter + 5;
                                    flowState = i7 % 128;
                                    LabelView seventhLabel;
                                    if (i7 % 2 != 0) {
                                        seventhLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365336);
                                        int i8 = 33 / 0;
                                        if (seventhLabel == null) {
                                            i = 2131365336;
                                            break missing;
                                        }
                                    } else {
                                        seventhLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365336);
                                        if (seventhLabel == null) {
                                            i = 2131365336;
                                            break missing;
                                        }
                                    }
                                    // i is set before this lookup because a null result has no
                                    // else branch. Control falls out of the enclosing blocks and
                                    // reaches the error path with this id.
                                    i = 2131365337;
                                    View lastView = ViewFinder.findChildViewById(view, 2131365337);
                                    if (lastView != null) {
                                        return new ItemBinder(rootLayout, rootLayout, firstLabel, firstButton, secondButton, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, lastView);
                                    }
                                } else {
                                    i = 2131365335;
                                }
                            } else {
                                i = 2131365333;
                            }
                        } else {
                            i = 2131365331;
                        }
                    } else {
                        i = 2131365330;
                    }
                } else {
                    i = 2131365329;
                }
            } else {
                i = 2131365328;
            }
        }
        // Resolves the failing id to its full resource name, which is appended to the decoded
        // prefix.
        String resourceName = view.getResources().getResourceName(i);
        // decode takes the byte path here. It reads these 31 bytes from last to first, with i
        // equal to 126 minus MotionEvent.axisFromString("").
        throw new NullPointerException(decode(null, null, 126 - MotionEvent.axisFromString(""), new byte[]{-122, -110, -111, -112, -122, -113, -114, -126, -115, -122, -115, -120, -126, -116, -122, -117, -120, -121, -126, -118, -119, -120, -121, -122, -123, -124, -126, -125, -125, -126, -127}).intern().concat(resourceName));
    }

    /**
     * Inflates the item layout with attachToRoot false, so viewGroup only supplies layout
     * parameters and the caller must add the returned root itself. It then binds the view, which
     * throws if a child is missing.
     */
    public static ItemBinder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = flowState + 77;
        flowCounter = i % 128;
        int i1 = i % 2;
        // bind either returns a new binder or throws, so this value is never null.
        ItemBinder bind = bind(layoutInflater.inflate(2131558945, viewGroup, false));
        int i3 = flowCounter + 45;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return bind;
    }

    // Decodes a string from reversed table indexes given as bytes, chars or ints.
    private static String decode(int[] iArr, char[] cArr, int i, byte[] bArr) {
        // The lock serializes callers, because DecodeState.length and DecodeState.index are static
        // and a concurrent decode would overwrite them.
        synchronized (DecodeState.lock) {
            char[] table = charTable;
            int offset = charOffset;
            // Exactly one input array is read, chosen by the flags; the other arrays may be null,
            // as the call in bind passes null for both.
            if (useByteInput) {
                char[] cArr3 = new char[bArr.length];
                DecodeState.length = bArr.length;
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // Output position k reads input position length-1-k, so the order is reversed;
                    // for example, with 31 bytes, char 0 comes from bArr[30]. Each byte plus i
                    // indexes charTable, and charOffset is subtracted from the entry.
                    cArr3[DecodeState.index] = (char) (table[bArr[(DecodeState.length - 1) - DecodeState.index] + i] - offset);
                    DecodeState.index++;
                }
                return new String(cArr3);
            } else if (useCharInput) {
                char[] cArr4 = new char[cArr.length];
                DecodeState.length = cArr.length;
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // The char and int paths subtract i from each value instead of adding it, then
                    // apply the same table lookup and offset.
                    cArr4[DecodeState.index] = (char) (table[cArr[(DecodeState.length - 1) - DecodeState.index] - i] - offset);
                    DecodeState.index++;
                }
                return new String(cArr4);
            } else {
                char[] cArr5 = new char[iArr.length];
                DecodeState.length = iArr.length;
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    cArr5[DecodeState.index] = (char) (table[iArr[(DecodeState.length - 1) - DecodeState.index] - i] - offset);
                    DecodeState.index++;
                }
                String str = new String(cArr5);
                return str;
            }
        }
    }
}
