/*
 * Binds a layout of an icon, a panel, two OptionCards and a label: bind looks up five children by
 * fixed ids in that order and passes them, with the root cast to RootView, to the constructor. A
 * missing child leaves the labelled block with its id in i, and the method throws a
 * NullPointerException whose message ends in that id's resource name. Along the way, bind steps
 * counter and lastCounter modulo 128 and tests their parity, and decode rebuilds the message
 * prefix from the static chars table under DecodeState.lock.
 */
package dop;

import android.view.View;

public final class OptionCardViewBinder implements androidx.viewbinding.ViewBinding {

    /**
     * Starts odd and is written only with lastCounter + 5 while lastCounter is even, so it stays
     * odd.
     */
    private static int counter = 1;
    /**
     * Receives counter + 31 or counter + 77, both even while counter is odd.
     */
    private static int lastCounter;
    private static char[] chars = {};
    private final RootView root;
    public final IconView uri;
    public final PanelLayout presenter;
    public final OptionCard button;
    public final OptionCard button1;
    public final LabelView label;

    private OptionCardViewBinder(RootView root, IconView uri, PanelLayout presenter, OptionCard sendmediabutton1, OptionCard button1, LabelView textview4) {

        this.root = root;
        this.uri = uri;
        this.presenter = presenter;
        // bind passes the first card it finds as the parameter named sendmediabutton1, so button
        // holds that first card and button1 the second.
        this.button = sendmediabutton1;
        this.button1 = button1;
        this.label = textview4;
    }

    public static OptionCardViewBinder bind(View view) {

        // Starts at the icon's id, so the first failed lookup is reported; each later miss sets i
        // to its own id before leaving the block.
        int i = 2131363231;

        IconView imageview = (IconView) ViewFinder.findChildById(view, 2131363231);
        int notFound = 1;

        // Leaving this block means a required child is missing; i then holds its id.
        missing:
        {
            // A found icon gives 0, which differs from 1, so the block is entered; a missing icon
            // falls out with i unchanged.
            if ((imageview != null ? 0 : 1) != 1)
            {

                int next = counter + 31;
                lastCounter = next % 128;

                PanelLayout constrainlayout;

                // With counter odd, next = counter + 31 is even (1 + 31 = 32 on a first call), so
                // the else path looks up the panel.
                if ((next % 2) != 0)
                {

                    constrainlayout = (PanelLayout) ViewFinder.findChildById(view, 2131365506);
                    int absent;

                    try
                    {
                        int length = ((Object[]) null).length;
                        absent = constrainlayout != null ? 0 : notFound;
                    }
                    catch (Throwable throwable)
                    {
                        throw throwable;
                    }

                    if (absent != 0)
                    {
                        i = 2131365506;
                        break missing;
                    }
                }

                else
                {
                    constrainlayout = (PanelLayout) ViewFinder.findChildById(view, 2131365506);

                    // 1 means missing, and i is set to the panel's id before leaving.
                    if ((constrainlayout != null ? 0 : 1) == 1)
                    {
                        i = 2131365506;
                        break missing;
                    }
                }

                // 1 + 77 = 78 on a first call, so lastCounter stays even.
                int step = counter + 77;
                lastCounter = step % 128;
                int parity = step % 2;

                OptionCard sendmediabutton = (OptionCard) ViewFinder.findChildById(view, 2131365769);

                if (sendmediabutton != null)
                {

                    OptionCard sendmediabutton1 = (OptionCard) ViewFinder.findChildById(view, 2131365777);

                    // 24 for found, 0 for missing: a null test.
                    if ((sendmediabutton1 != null ? 24 : 0) != 0)
                    {

                        LabelView textview = (LabelView) ViewFinder.findChildById(view, 2131366469);

                        if (textview != null)
                        {

                            // The cast to RootView throws ClassCastException if the given view is
                            // of another type.
                            OptionCardViewBinder activitytestbackstackBinding = new OptionCardViewBinder((RootView) view, imageview, constrainlayout, sendmediabutton, sendmediabutton1, textview);
                            // With lastCounter even, last is odd (78 + 5 = 83 on a first call), so
                            // the division branch is skipped and counter stays odd.
                            int last = lastCounter + 5;
                            counter = last % 128;

                            if ((last % 2) == 0)
                            {
                                try
                                {
                                    int quotient = 89 / 0;
                                    return activitytestbackstackBinding;
                                }
                                catch (Throwable throwable1)
                                {
                                    throw throwable1;
                                }
                            }

                            return activitytestbackstackBinding;
                        }

                        // Reached when the label is missing; control then drops to the exception
                        // with the label's id.
                        i = 2131366469;
                    }

                    else
                    {
                        i = 2131365777;
                    }
                }

                else
                {
                    i = 2131365769;
                }
            }
        }

        // getResourceName throws Resources.NotFoundException for an unknown id, which would escape
        // in place of the NullPointerException.
        String s = view.getResources()
                                       .getResourceName(i);

        throw new NullPointerException(decode(new byte[]{}, false, new int[]{}).intern().concat(s));
    }

    // Rebuilds an obfuscated string from the char table.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        // Reads from, length, a subtraction amount and a rotation count from params[0] to
        // params[3], and copies length chars of the table starting at from. It then, in this
        // order, unfolds them with flags, rotates, reverses and subtracts. The loop index lives in
        // DecodeState, so the lock is held for the whole call.
        synchronized (DecodeState.lock) {
            int from = params[0];
            int length = params[1];
            int nCharacteres = params[2];
            int n = params[3];
            char[] chars1 = chars;
            char[] result = new char[length];
            System.arraycopy(chars1, from, result, 0, length);
            if (flags != null) {

                char[] buffer = new char[length];
                DecodeState.index = 0;
                char c = '\000';
                while (DecodeState.index < length) {
                    if (flags[DecodeState.index] == 1) {

                        // Each output char is twice the input char, plus the flag bit, minus the
                        // previous output char. Example: inputs {5, 8} with flags {0, 1} give 10,
                        // then 16 + 1 - 10 = 7.
                        buffer[DecodeState.index] = (char) ((result[DecodeState.index] << 1) + 1 - c);
                        c = buffer[DecodeState.index];
                    } else {

                        buffer[DecodeState.index] = (char) ((result[DecodeState.index] << 1) - c);
                        c = buffer[DecodeState.index];
                    }
                    DecodeState.index++;
                }
                result = buffer;
            }
            if (n > 0) {

                char[] buffer = new char[length];
                System.arraycopy(result, 0, buffer, 0, length);
                // Rotates left by n: for "abcd" and n = 1, m is 3, so the first char moves to the
                // end and the rest to the front, giving "bcda".
                int m = length - n;
                System.arraycopy(buffer, 0, result, m, n);
                System.arraycopy(buffer, n, result, 0, m);
            }
            // Reversal runs after the rotation, so swapping the order of these steps would change
            // the result.
            if (reverse) {

                char[] buffer = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    buffer[DecodeState.index] = result[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                result = buffer;
            }
            // Subtracts params[2] from every char only when it is positive; zero or a negative
            // value leaves the chars as they are.
            if (nCharacteres > 0) {
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    result[DecodeState.index] = (char) (result[DecodeState.index] - params[2]);
                }
            }
            return new String(result);
        }
    }

    /**
     * Returns the view that was given to bind.
     */
    @Override
    public RootView getRoot() {
        return root;
    }
}
