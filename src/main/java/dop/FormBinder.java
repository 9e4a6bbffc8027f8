/*
 * Binds a form's child views to typed final fields. bind looks up each required child of the given
 * root by resource id in a fixed order, and calls the private constructor only when every lookup
 * succeeds. The first lookup that returns null records its id, and bind then throws a
 * NullPointerException whose message is text rebuilt by decode followed by that id's resource
 * name. decode walks a static table while holding a shared lock and keeps its working values in
 * DecodeState2. Along the way bind steps two static counters modulo 128, and the parity of some
 * steps picks between branches.
 */
package dop;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public final class FormBinder implements androidx.viewbinding.ViewBinding {

    /**
     * Added to decode's offset argument to form the table index.
     */
    private static int baseOffset = 816021455;
    private static short[] shorts;
    /**
     * Added to decode's firstChar argument to give the first character.
     */
    private static int charOffset = -651193312;
    /**
     * bind adds a fixed amount to one counter and stores the sum modulo 128 in the other, so both
     * stay in 0..127.
     */
    private static int lastCounter;
    private static int counter = 1;
    /**
     * decode reads this table when it is non-null and falls back to shorts otherwise.
     */
    private static byte[] bytes = {};
    /**
     * Added to decode's length argument. A sum of -1 makes decode read the length from the table
     * instead.
     */
    private static int lengthOffset = 84;
    /**
     * Root view returned by getRoot. bind passes the same object for amount.
     */
    private final FormLayout owner;
    public final LinearLayout layout;
    public final ContentLayout to;
    public final ActionHolder holder;
    public final OptionCard button;
    public final OptionCard button1;
    public final LabelView label;
    public final View view;
    public final LabelView label1;
    public final LabelView label2;
    public final FormLayout amount;
    public final LabelView label3;

    private FormBinder(FormLayout note, LinearLayout linearlayout, ContentLayout smallnestedscrollview, ActionHolder listadapter, OptionCard materialcardview2,
                           OptionCard materialcardview1, LabelView textview, View view1, LabelView textview1, LabelView textview2, FormLayout linearlayout1, LabelView
        textview3) {

        try
        {
            this.owner = note;
            this.layout = linearlayout;
            this.to = smallnestedscrollview;
            this.holder = listadapter;
            this.button = materialcardview2;
            this.button1 = materialcardview1;
            this.label = textview;
            this.view = view1;
            this.label1 = textview1;
            this.label2 = textview2;
            this.amount = linearlayout1;
            this.label3 = textview3;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Any child that is missing ends in a NullPointerException; nothing is returned for a partial
     * match.
     */
    public static FormBinder bind(View view) {

        // With lastCounter at 0, next is 91, counter becomes 91 and parity is 1.
        int next = lastCounter + 91;
        counter = next % 128;
        int parity = next % 2;

        // Holds the id of the child being checked. The first lookup has no else branch, so if it
        // fails this initial value is the id that gets reported.
        int i = 2131362175;
        LinearLayout linearlayout = (LinearLayout) ViewFinder.findChildById(view, 2131362175);

        // Leaving this block means a required child is missing; i then holds its id.
        missing:
        {
            // The ternary yields 84 or 0 and is compared with 0, so this is a plain non-null
            // check.
            if ((linearlayout != null ? 84 : 0) != 0)
            {

                ContentLayout smallnestedscrollview = (ContentLayout) ViewFinder.findChildById(view, 2131362701);

                if ((smallnestedscrollview != null ? 1 : 0) != 0)
                {

                    ActionHolder listadapter = (ActionHolder) ViewFinder.findChildById(view, 2131363740);

                    if (listadapter != null)
                    {

                        int step = lastCounter + 35;
                        counter = step % 128;
                        int stepParity = step % 2;

                        OptionCard materialcardview2 = (OptionCard) ViewFinder.findChildById(view, 2131363741);

                        // The ternary yields 0 only when the card was found, so this is a non-null
                        // check.
                        if ((materialcardview2 != null ? 0 : 1) != 1)
                        {

                            // This id comes from the app's R class rather than from a literal.
                            OptionCard materialcardview1 = (OptionCard) ViewFinder.findChildById(view, br.com.nornetro.R.id.guideline);

                            if ((materialcardview1 != null ? 48 : 61) != 61)
                            {

                                // The parity of labelStep picks the branch. Both branches look up
                                // the same id and report the same id if it is missing.
                                int labelStep = lastCounter + 93;
                                counter = labelStep % 128;

                                LabelView textview;

                                if ((labelStep % 2) == 0)
                                {

                                    textview = (LabelView) ViewFinder.findChildById(view, 2131364150);

                                    try
                                    {
                                        int quotient = 37 / 0;
                                    }
                                    catch (Throwable throwable)
                                    {
                                        throw throwable;
                                    }

                                    if (textview == null)
                                    {
                                        i = 2131364150;
                                        break missing;
                                    }
                                }

                                else
                                {
                                    textview = (LabelView) ViewFinder.findChildById(view, 2131364150);

                                    if (textview == null)
                                    {
                                        i = 2131364150;
                                        break missing;
                                    }
                                }

                                // Unlike the earlier steps, this one reads counter and writes
                                // lastCounter.
                                int viewStep = counter + 49;
                                lastCounter = viewStep % 128;

                                View view1;

                                if ((viewStep % 2) != 0)
                                {

                                    view1 = ViewFinder.findChildById(view, 2131364152);

                                    try
                                    {
                                        int length = ((Object[]) null).length;
                                    }
                                    catch (Throwable throwable1)
                                    {
                                        throw throwable1;
                                    }

                                    if (view1 == null)
                                    {
                                        i = 2131364152;
                                        break missing;
                                    }
                                }

                                else
                                {
                                    view1 = ViewFinder.findChildById(view, 2131364152);

                                    if (view1 == null)
                                    {
                                        i = 2131364152;
                                        break missing;
                                    }
                                }

                                // The remaining lookups follow the same pattern. A found child
                                // leads one level deeper, and a missing child sets i in the
                                // matching else.
                                LabelView textview1 = (LabelView) ViewFinder.findChildById(view, 2131364158);

                                if (textview1 != null)
                                {

                                    LabelView textview2 = (LabelView) ViewFinder.findChildById(view, 2131364160);

                                    if (textview2 != null)
                                    {

                                        int rootStep = counter + 47;
                                        lastCounter = rootStep % 128;
                                        int rootParity = rootStep % 2;

                                        // The root itself is cast rather than looked up. A root of
                                        // another type throws ClassCastException here, before the
                                        // last lookup runs.
                                        FormLayout linearlayout1 = (FormLayout) view;
                                        LabelView textview3 = (LabelView) ViewFinder.findChildById(view, 2131365687);

                                        if (textview3 != null)
                                        {
                                            // The root appears twice, once as owner for getRoot
                                            // and once as the public amount field.
                                            return new FormBinder(linearlayout1, linearlayout, smallnestedscrollview, listadapter, materialcardview2, materialcardview1, textview,
                                                view1, textview1, textview2, linearlayout1, textview3);
                                        }

                                        // Reached only when textview3 is null. Control then falls
                                        // out of the labeled block to the throw.
                                        i = 2131365687;
                                    }

                                    else
                                    {
                                        i = 2131364160;
                                    }
                                }

                                else
                                {
                                    i = 2131364158;
                                }
                            }

                            else
                            {
                                i = br.com.nornetro.R.id.guideline;
                            }
                        }

                        else
                        {
                            i = 2131363741;
                        }
                    }

                    else
                    {
                        i = 2131363740;
                    }
                }

                else
                {
                    i = 2131362701;
                }
            }
        }

        // Turns the recorded id into its full resource name for the message. An id the resources
        // do not know makes this call throw Resources.NotFoundException instead.
        String s = view.getResources()
                                       .getResourceName(i);

        // Color.green(0) and MeasureSpec.getSize(0) are both 0. The other arguments combine
        // platform timing values with fixed numbers. The decoded text is interned and the resource
        // name is appended to it.
        throw new NullPointerException(decode((ViewConfiguration.getWindowTouchSlop() >> 8) - 816021455, -85 - Color.green(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 651193389, (byte) (View.MeasureSpec.getSize(0) - 75), (short) (ViewConfiguration.getTapTimeout() >> 16)).intern().concat(s));
    }

    // Rebuilds an obfuscated string from the byte or short table, each char relative to the previous one.
    private static String decode(int offset, int length, int firstChar, byte key, short shift) {
        // All scratch state lives in DecodeState2's static fields, so the whole run holds
        // DecodeState2.lock to stop concurrent callers from interleaving.
        synchronized (DecodeState2.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = length + lengthOffset;
            int noExtra = 0;
            int fromTable;
            // A size of -1 means the real length is stored in the table at baseOffset + offset.
            // fromTable then also moves the start position one entry up, past that stored length.
            if (size == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (bytes != null) {
                    size = (byte)(bytes[baseOffset + offset] + lengthOffset);
                } else {
                    size = (short)(shorts[baseOffset + offset] + lengthOffset);
                }
            }
            // A size of zero or less skips the loop, and decode returns an empty string.
            if (size > 0) {
                // Reading starts at the last entry and moves backward. For size 4 with fromTable
                // 0, it starts at offset + baseOffset + 2 and reads three entries down to offset +
                // baseOffset.
                DecodeState2.position = offset + size - 2 + baseOffset + (fromTable != 0 ? 1 : noExtra);
                DecodeState2.current = (char)(firstChar + charOffset);
                stringBuilder.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;
                while (DecodeState2.count < size) {
                    if (bytes != null) {
                        byte value = bytes[DecodeState2.position--];
                        // Each char is the previous char plus a masked delta. If previous is 'a'
                        // (97), value + shift is 3 and key is 1, then 3 ^ 1 is 2 and the next char
                        // is 'c' (99). The byte cast wraps value + shift to 8 bits before the XOR.
                        DecodeState2.current = (char)(DecodeState2.previous + ((byte)(value + shift) ^ key));
                    } else {
                        short value = shorts[DecodeState2.position--];
                        // Same step for the short table, with value + shift wrapped to 16 bits
                        // instead.
                        DecodeState2.current = (char)(DecodeState2.previous + ((short)(value + shift) ^ key));
                    }
                    stringBuilder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count++;
                }
            }
            return stringBuilder.toString();
        }
    }

    @Override
    public FormLayout getRoot() {
        // Returns the root that bind cast to FormLayout, the same object held in amount.
        return owner;
    }
}
