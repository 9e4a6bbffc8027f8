/*
 * Binds and releases the views of a DadosEnderecosActivity: the constructors look up the toolbar,
 * title text and recycler under a root view and store them in the activity's fields, and unbind
 * clears them again. The description passed with each lookup, and the message thrown by a repeated
 * unbind, come from decodeString, which rebuilds text from a slice of the static char pool kGamma
 * while holding the shared DecodeState lock. A binding can be released only once, because unbind
 * nulls its target.
 */
package br.com.nornetro.ui.view.activity;

import android.view.View;
import android.widget.TextView;

import br.com.nornetro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dop.AppRecyclerView;
import dop.AppToolbar;
import dop.DecodeState;

public class DadosEnderecosActivity_ViewBinding implements Unbinder {
    // Control-flow counters
    private static int betaIndex = 1;
    private static int alphaIndex;
    // Encoded character pool for decodeString
    private static char[] kGamma = {};
    private DadosEnderecosActivity target;

    public DadosEnderecosActivity_ViewBinding(DadosEnderecosActivity target) {
        // The window's decor view is used as the search root, so the whole window hierarchy is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public DadosEnderecosActivity_ViewBinding(final DadosEnderecosActivity target, View source) {
        this.target = target;
        // The decoded string is what ButterKnife puts in its error when the view is missing or has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, decodeString(new byte[]{}, true, new int[]{}).intern(), AppToolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.text_toolbar_title, decodeString(new byte[]{}, false, new int[]{}).intern(), TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, decodeString(new byte[]{}, false, new int[]{}).intern(), AppRecyclerView.class);
    }

    @Override
    public void unbind() {
        int i = alphaIndex + 7;
        betaIndex = i % 128;
        int i2 = i % 2;
        DadosEnderecosActivity target2 = this.target;
        // A second unbind finds target already null and throws, so each binding is released at
        // most once.
        if (target2 == null) {
            throw new IllegalStateException(decodeString(new byte[]{}, false, new int[]{}).intern());
        }
        // Dropping the target first removes the binding's hold on the activity before its fields
        // are cleared.
        this.target = null;
        target2.toolbar = null;
        target2.toolbarTitle = null;
        target2.recycler = null;
        int i3 = alphaIndex + 45;
        betaIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The params entries hold offset, length, shift and padding, in that order. Length chars are
     * copied from kGamma starting at offset, and the result goes through up to four steps in a
     * fixed order: chained unpacking driven by message, left rotation by padding, reversal when c
     * is true, and subtraction of shift.
     */
    private static String decodeString(byte[] message, boolean c, int[] params) {
        String result;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int paddingLength = params[3];
        // DecodeState.index is a static loop counter shared with other callers, so every pass over
        // it runs under this lock.
        synchronized (DecodeState.LOCK) {
            char[] cipher = new char[length];
            System.arraycopy(kGamma, offset, cipher, 0, length);
            if (message != null) {
                char[] decrypted = new char[length];
                DecodeState.index = 0;
                char prevDecrypted = 0;
                while (DecodeState.index < length) {
                    // Each char becomes twice its coded value, plus 1 when the message byte is 1,
                    // minus the previous output char; e.g. coded 5 and 7 with bytes 1 and 0 give
                    // 2*5+1-0 = 11, then 2*7-11 = 3.
                    if (((int) message[DecodeState.index]) == 1) {
                        decrypted[DecodeState.index] = (char) ((cipher[DecodeState.index] << 1) + 1 - prevDecrypted);
                    } else {
                        decrypted[DecodeState.index] = (char) ((cipher[DecodeState.index] << 1) - prevDecrypted);
                    }
                    // Every output depends on the one before it, so the chars must be handled in
                    // order from index 0.
                    prevDecrypted = (char) decrypted[DecodeState.index];
                    DecodeState.index++;
                }
                cipher = decrypted;
            }
            // This rotates left by paddingLength: with length 5 and padding 2, abcde becomes
            // cdeab.
            if (paddingLength > 0) {
                char[] original = new char[length];
                System.arraycopy(cipher, 0, original, 0, length);
                System.arraycopy(original, 0, cipher, length - paddingLength, paddingLength);
                System.arraycopy(original, paddingLength, cipher, 0, length - paddingLength);
            }
            if (c) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = cipher[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cipher = reversed;
            }
            // The shift is taken off every char only after any rotation and reversal.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    cipher[DecodeState.index] = (char) (cipher[DecodeState.index] - shift);
                    DecodeState.index++;
                }
            }
            result = new String(cipher);
        }
        return result;
    }
}
