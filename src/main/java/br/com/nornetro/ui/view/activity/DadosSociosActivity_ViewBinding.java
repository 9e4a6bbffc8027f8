/*
 * Binds three views of a DadosSociosActivity into its fields and clears them again on unbind. The
 * constructor looks each view up by resource id through Utils.findRequiredViewAsType, passing a
 * description string rebuilt by decode from the static decodeTable and decodeOffset. unbind nulls
 * the stored target before the view fields, so a second call finds no target and throws. decode
 * holds DecodeState.lock for its whole run because its loop length and index live in DecodeState's
 * shared static fields.
 */
package br.com.nornetro.ui.view.activity;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.nornetro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import crypto.DecodeState;
import dop.AppRecyclerView;
import dop.ToolbarView;

public class DadosSociosActivity_ViewBinding implements Unbinder {
    private static int unbindSeed = 1;
    private static int unbindState;
    private static char[] decodeTable = {};
    private static int decodeOffset = 181;
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private DadosSociosActivity target;

    public DadosSociosActivity_ViewBinding(DadosSociosActivity target) {
        // The window decor view is the root of the activity's whole view hierarchy, so every id in
        // its layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public DadosSociosActivity_ViewBinding(DadosSociosActivity target, View source) {
        this.target = target;
        // Zero quarter-seconds converts to 0.0 degrees, so the sign test below gives idx 0 and the
        // first lookup decodes with shift 127.
        double offs = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        boolean off = offs > 0.0;
        // Maps the sign of offs to 1, 0 or -1, which is added to the base shift of 127.
        int idx = off?1:
                        offs==0.0?0:-1;
        // findRequiredViewAsType throws if the id is missing or the view is not a ToolbarView; the
        // decoded string is the description used in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tlbToolbar, decode(null, null, idx + 127, new byte[]{}).intern(), ToolbarView.class);
        // Color.blue(0) takes the low byte of 0, which is 0, so this shift is also 127.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvwToolbarTitle, decode(null, null, Color.blue(0) + 127, new byte[]{}).intern(), TextView.class);
        // For any default scroll delay below 65536, the right shift by 16 gives 0, keeping the
        // shift at 127.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.rvwItems, decode(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, new byte[]{}).intern(), AppRecyclerView.class);
    }

    @Override
    public void unbind() {
        // With the initial seed of 1, this gives 92, and unbindState keeps 92 % 128 = 92.
        int seed = unbindSeed + 91;
        unbindState = seed % 128;
        DadosSociosActivity target = this.target;
        if (seed % 2 != 0) {
            // Parity guard: always throws ArithmeticException
            int trap = 67 / 0;
        }
        // The target is nulled just below, so this check rejects a second unbind on the same
        // binding.
        if (target == null) {
            throw new IllegalStateException(decode(null, null, ExpandableListView.getPackedPositionChild(0L) + 128, new byte[]{}).intern());
        }
        this.target = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.recycler = null;
        // unbindSeed is still 1, so next is 16 and unbindState becomes 16.
        int next = unbindSeed + 15;
        unbindState = next % 128;
        if (next % 2 != 0) {
            // Parity guard: always throws ArithmeticException
            int trap = 44 / 0;
        }
    }

    // Rebuilds a string from the shared table, reading the input from the end
    private static String decode(int[] table, char[] flags, int shift, byte[] encoded) {
        String decoded = "";
        synchronized (DecodeState.lock) {
            char[] decodeTable = DadosSociosActivity_ViewBinding.decodeTable;
            int offset = DadosSociosActivity_ViewBinding.decodeOffset;
            // useByteInput is initialised true, so this path runs, returns, and the later branches
            // are not reached.
            if (useByteInput) {
                DecodeState.length = encoded.length;
                char[] c = new char[DecodeState.length];
                DecodeState.index = 0;
                while (true) {
                    boolean parity = (DecodeState.index < DecodeState.length);
                    if (parity) {
                        // Reads the input from its last element forward: with length 4, index 0
                        // reads element 3 and index 3 reads element 0.
                        int flag = DecodeState.length - 1 - DecodeState.index;
                        // Each byte plus shift indexes the table, then decodeOffset is subtracted:
                        // a byte of 5 with shift 127 reads decodeTable[132] and yields that char
                        // minus 181.
                        c[DecodeState.index] = (char) (decodeTable[encoded[flag] + shift] - offset);
                        DecodeState.index++;
                    } else {
                        decoded = new String(c);
                        return decoded;
                    }
                }
            }
            if (useCharInput) {
                DecodeState.length = flags.length;
                char[] c = new char[DecodeState.length];
                DecodeState.index = 0;
                while (true) {
                    boolean parity = (DecodeState.index < DecodeState.length);
                    if (parity) {
                        int flag = DecodeState.length - 1 - DecodeState.index;
                        // Unlike the byte path, this one subtracts shift from the input value
                        // before indexing the table.
                        c[DecodeState.index] = (char) (decodeTable[flags[flag] - shift] - offset);
                        DecodeState.index++;
                    } else {
                        decoded = new String(c);
                        return decoded;
                    }
                }
            }
            DecodeState.length = table.length;
            char[] c = new char[DecodeState.length];
            DecodeState.index = 0;
            while (true) {
                boolean parity = (DecodeState.index < DecodeState.length);
                if (parity) {
                    int flag = DecodeState.length - 1 - DecodeState.index;
                    c[DecodeState.index] = (char) (decodeTable[table[flag] - shift] - offset);
                    DecodeState.index++;
                } else {
                    decoded = new String(c);
                    return decoded;
                }
            }
        }
    }
}
