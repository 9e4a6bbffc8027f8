/*
 * Binds four views of a DadosCadastraisFragment on top of what BaseFragment_ViewBinding binds, and
 * releases them in unbind. Each lookup's description comes from decode, which copies a slice of
 * the static decodeTable and then applies up to four optional steps chosen by its arguments.
 * decode holds ShuffleDecodeState.lock throughout because its loop position is a shared static
 * field. unbind clears this class's fields and then calls super.unbind().
 */
package br.com.nornetro.ui.view.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import br.com.nornetro.R;

import butterknife.internal.Utils;

import crypto.NotificationStateView;
import crypto.ShuffleDecodeState;

public class DadosCadastraisFragment_ViewBinding extends BaseFragment_ViewBinding {
    private static int unbindSeed;
    private static int unbindState = 1;
    private static char[] decodeTable = {};
    private DadosCadastraisFragment fragment;

    public DadosCadastraisFragment_ViewBinding(DadosCadastraisFragment target, View source) {
        // The base binding runs first, so its fields are bound before this class adds its own.
        super(target, source);

        // Kept in its own field so this unbind can detect a second call independently of the base
        // class.
        this.fragment = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.constraintConteudoDadosCadastrais, decode(new byte[]{}, true, new int[]{}).intern(), RelativeLayout.class);
        target.frmGeneralError = Utils.findRequiredViewAsType(source, R.id.frm_general_error, decode(new byte[]{}, true, new int[]{}).intern(), FrameLayout.class);
        target.notificationStateView = Utils.findRequiredViewAsType(source, R.id.ntfDadosCadastrais, decode(new byte[]{}, false, new int[]{}).intern(), NotificationStateView.class);
        target.stbDadosCadastrais = Utils.findRequiredViewAsType(source, R.id.stbDadosCadastrais, decode(new byte[]{}, false, new int[]{}).intern(), ViewStub.class);
    }

    @Override
    public void unbind() {
        // unbindSeed starts at 0, so the first call gives 61 and stores 61 in unbindState.
        int seed = unbindSeed + 61;
        unbindState = seed % 128;

        DadosCadastraisFragment dadosCadastraisFragment = this.fragment;
        if (dadosCadastraisFragment == null) {
            throw new IllegalStateException(decode(null, true, new int[]{}).intern());
        }
        this.fragment = null;
        dadosCadastraisFragment.rootView = null;
        dadosCadastraisFragment.frmGeneralError = null;
        dadosCadastraisFragment.notificationStateView = null;
        dadosCadastraisFragment.stbDadosCadastrais = null;

        // Base fields are released only after this class's own fields are cleared.
        super.unbind();
        // On the first call this is 61 + 113 = 174, and unbindSeed becomes 174 % 128 = 46.
        int next = unbindState + 113;
        unbindSeed = next % 128;
        if (next % 2 != 0) {
            // Parity guard: always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    // Rebuilds a string from a slice of the shared table: bit expansion, rotation, reversal and offset
    private static String decode(byte[] flags, boolean reversed, int[] ranges) {
        String decoded = "";
        synchronized (ShuffleDecodeState.lock) {
            // ranges must have at least four entries: start index, slice length, subtraction
            // amount and rotation count.
            int startIndex = ranges[0];
            int endIndex = ranges[1];
            int b = ranges[2];
            int shift = ranges[3];
            char[] decodeTable = DadosCadastraisFragment_ViewBinding.decodeTable;
            // Despite its name, endIndex is a length: with start 10 and length 3, the copy takes
            // table entries 10 to 12, and it throws if the slice runs past the table.
            char[] tmpBuffer = new char[endIndex];

            System.arraycopy(decodeTable, startIndex, tmpBuffer, 0, endIndex);

            // Each char is doubled, gains the flag bit, and has the previous output char
            // subtracted: input {3, 4} with flags {1, 0} gives 7, then 8 - 7 = 1.
            if (flags != null) {
                decodeTable = new char[endIndex];
                ShuffleDecodeState.position = 0;
                char flags_index = 0;
                while (ShuffleDecodeState.position < endIndex) {
                    if (flags[ShuffleDecodeState.position] == 1) {
                        decodeTable[ShuffleDecodeState.position] = (char) ((tmpBuffer[ShuffleDecodeState.position] << 1) + 1 - flags_index);
                    } else {
                        decodeTable[ShuffleDecodeState.position] = (char) ((tmpBuffer[ShuffleDecodeState.position] << 1) - flags_index);
                    }
                    flags_index = decodeTable[ShuffleDecodeState.position];
                    ShuffleDecodeState.position++;
                }
                tmpBuffer = decodeTable;
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab, because the
            // first two chars move to the end.
            if (shift > 0) {
                decodeTable = new char[endIndex];
                System.arraycopy(tmpBuffer, 0, decodeTable, 0, endIndex);
                System.arraycopy(decodeTable, 0, tmpBuffer, endIndex - shift, shift);
                System.arraycopy(decodeTable, shift, tmpBuffer, 0, endIndex - shift);
            }
            // Reverses the buffer into a fresh array, so the result does not alias the rotation's
            // copy.
            if (reversed) {
                decodeTable = new char[endIndex];
                ShuffleDecodeState.position = 0;
                while (ShuffleDecodeState.position < endIndex) {
                    decodeTable[ShuffleDecodeState.position] = tmpBuffer[endIndex - ShuffleDecodeState.position - 1];
                    ShuffleDecodeState.position++;
                }
                tmpBuffer = decodeTable;
            }
            // Subtracts ranges[2] from every char, in place: 100 with b = 3 becomes 97.
            if (b > 0) {
                ShuffleDecodeState.position = 0;
                while (ShuffleDecodeState.position < endIndex) {
                    tmpBuffer[ShuffleDecodeState.position] = (char) (tmpBuffer[ShuffleDecodeState.position] - ranges[2]);
                    ShuffleDecodeState.position++;
                }
            }
            decoded = new String(tmpBuffer);
        }
        return decoded;
    }
}
