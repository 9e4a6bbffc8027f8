/*
 * Binds a root layout holding four LabelViews and three plain views, found by numeric id in a
 * fixed order. bind returns a binding when all seven are found; otherwise it throws a
 * NullPointerException whose message is a decoded prefix plus the first missing view's resource
 * name. The root is stored twice: as target, which getRoot and getTarget return, and as the public
 * field holder. decode builds the prefix from the key tables while holding DecodeState2.lock,
 * because that class's static fields hold the loop state.
 */
package dop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

public final class FourLabelViewBinder implements androidx.viewbinding.ViewBinding {
    public final LabelView labelA;
    public final LabelView labelB;
    public final LabelView labelC;
    public final LabelView labelD;
    private final RootLayout target;
    public final RootLayout holder;
    public final View viewA;
    public final View viewB;
    public final View viewC;
    /**
     * sSeed and sIndex are static counters that bind and getTarget advance, shared by every call.
     */
    private static int sSeed = 1;
    /**
     * These are the fixed inputs that decode reads; it uses byteKeys when that array is non-null
     * and shortKeys otherwise.
     */
    private static int keyOffset = -384805199;
    private static int charOffset = -1069333344;
    private static byte[] byteKeys = {};
    private static int sIndex;
    private static short[] shortKeys;
    private static int stepBias = 116;

    private FourLabelViewBinder(RootLayout rootLayout, LabelView labelView, LabelView labelView2, LabelView labelView3, LabelView labelView4, RootLayout rootLayout2, View view, View view2, View view3) {
        this.target = rootLayout;
        this.labelA = labelView;
        this.labelB = labelView2;
        this.labelC = labelView3;
        this.labelD = labelView4;
        this.holder = rootLayout2;
        this.viewA = view;
        this.viewB = view2;
        this.viewC = view3;
    }

    /**
     * Returns the same target that getRoot returns, after advancing sIndex.
     */
    public final RootLayout getTarget() {
        RootLayout rootLayout;
        sIndex = (sSeed + 111) % 128;
        if (sIndex % 2 != 0) {
            rootLayout = this.target;
            try {
                int code = 26 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        rootLayout = this.target;
        return rootLayout;
    }

    public static FourLabelViewBinder bind(View view) {
        sIndex = (sSeed + 123) % 128;
        // id starts at the first lookup's id, so a missing first label needs no assignment; each
        // later failure sets id before break missing.
        int id = 2131362468;
        missing: {
            LabelView labelView = (LabelView) ViewFinder.findChildById(view, 2131362468);
            if (labelView == null) {
                break missing;
            }
            sSeed = (sIndex + 79) % 128;
            LabelView labelView2 = (LabelView) ViewFinder.findChildById(view, 2131362469);
            if (labelView2 == null) {
                id = 2131362469;
                break missing;
            }
            LabelView labelView3 = (LabelView) ViewFinder.findChildById(view, 2131362470);
            if (labelView3 == null) {
                id = 2131362470;
                break missing;
            }
            LabelView labelView4 = (LabelView) ViewFinder.findChildById(view, 2131362471);
            if (labelView4 == null) {
                id = 2131362471;
                break missing;
            }
            int step = sIndex + 13;
            sSeed = step % 128;
            // The cast requires view to be a RootLayout, and the same instance is passed as both
            // target and holder.
            RootLayout rootLayout = (RootLayout) view;
            View findViewById = ViewFinder.findChildById(view, 2131365075);
            if (step % 2 == 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            if (findViewById == null) {
                id = 2131365075;
                break missing;
            }
            View findViewById2 = ViewFinder.findChildById(view, 2131365079);
            if (findViewById2 == null) {
                id = 2131365079;
                break missing;
            }
            View findViewById3 = ViewFinder.findChildById(view, 2131365920);
            if (findViewById3 != null) {
                return new FourLabelViewBinder(rootLayout, labelView, labelView2, labelView3, labelView4, rootLayout, findViewById, findViewById2, findViewById3);
            }
            id = 2131365920;
        }
        // The message ends with the resource name of the failing id; for example, when the second
        // label is missing it is the name for 2131362469.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode((byte) KeyEvent.getModifierMetaStateMask() + 384805200, Color.alpha(0) - 117, 1069333421 - Gravity.getAbsoluteGravity(0, 0), (byte) (62 - View.MeasureSpec.makeMeasureSpec(0, 0)), (short) (-108 - TextUtils.indexOf("", '0', 0))).intern().concat(resourceName));
    }

    /**
     * Produces lengthBase + stepBias chars; if that sum is -1, the length is read from the table
     * at keyOffset + keyIndex instead. The first char is charBase + charOffset. Each later char is
     * the previous char plus ((value + shift), narrowed, XOR mask), where value is read from the
     * table walking backwards from keyIndex + length - 2 + keyOffset + fromTable. With length 3
     * and fromTable 0, reading starts at keyIndex + keyOffset + 1 and ends at keyIndex +
     * keyOffset.
     */
    private static String decode(int keyIndex, int lengthBase, int charBase, byte mask, short shift) {
        String sb;
        // DecodeState2's static fields carry the index and the previous char, so the lock stops
        // concurrent decodes from interleaving.
        synchronized (DecodeState2.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthBase + stepBias;
            // a length of -1 means the real length is read from the key table
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                if (byteKeys != null) {
                    length = (byte) (byteKeys[keyOffset + keyIndex] + stepBias);
                } else {
                    length = (short) (shortKeys[keyOffset + keyIndex] + stepBias);
                }
            }
            // A length of zero or less yields an empty string, and the table is never read.
            if (length > 0) {
                DecodeState2.index = keyIndex + length - 2 + keyOffset + fromTable;
                DecodeState2.current = (char) (charBase + charOffset);
                stringBuilder.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                for (DecodeState2.count = 1; DecodeState2.count < length; DecodeState2.count++) {
                    if (byteKeys != null) {
                        byte value = byteKeys[DecodeState2.index--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortKeys[DecodeState2.index--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (value + shift) ^ mask));
                    }
                    stringBuilder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                }
            }
            sb = stringBuilder.toString();
        }
        return sb;
    }

    @Override
    public RootLayout getRoot() {
        return target;
    }
}
