/*
 * Connects a DadosEnderecosAdapter.ViewHolder to its row layout. The constructor looks up eight
 * TextViews by resource id and stores them in the holder's fields, and unbind clears them again.
 * Each lookup passes a description string built by decrypt, which Utils.findRequiredViewAsType
 * uses in the error it throws when a required view is missing or has the wrong type. The static
 * slot and counter values are shared by every instance and rewritten on each unbind, so the check
 * at the start of unbind depends on how many unbinds have run before.
 */
package br.com.nornetro.ui.adapter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import br.com.nornetro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dop.CipherState;

public class DadosEnderecosAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Rolling values shared by all instances: unbind derives slot from counter, then counter from
     * slot, and the modulo keeps each in 0..127.
     */
    private static int slot = 0;
    private static int counter = 1;
    /**
     * Key words for decrypt, which copies them on every call, so the rounds never change this
     * array.
     */
    private static int[] cipherKey = {};
    /**
     * The bound holder. It is null after unbind, so a second unbind throws IllegalStateException.
     */
    private DadosEnderecosAdapter.ViewHolder holder;

    /**
     * Expects view to be the inflated item_endereco row. Each required lookup throws if its id is
     * absent, and fields assigned before the failing lookup stay set.
     */
    public DadosEnderecosAdapter$ViewHolder_ViewBinding(DadosEnderecosAdapter.ViewHolder target, View view) {
        this.holder = target;
        target.txvTipoEndereco = Utils.findRequiredViewAsType(view, R.id.txv_tipo_endereco, decrypt(new int[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 23).intern(), TextView.class);
        target.txvEndereco = Utils.findRequiredViewAsType(view, R.id.txv_endereco, decrypt(new int[]{}, 19 - TextUtils.getOffsetAfter("", 0)).intern(), TextView.class);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The size argument here adds -1, 0 or 1, the sign of the elapsed-time reading, to 16.
        target.txvNumero = Utils.findRequiredViewAsType(view, R.id.txv_numero, decrypt(new int[]{}, (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 16).intern(), TextView.class);
        target.txvComplemento = Utils.findRequiredViewAsType(view, R.id.txv_complemento, decrypt(new int[]{}, TextUtils.getOffsetAfter("", 0) + 22).intern(), TextView.class);
        float complexToFloat = TypedValue.complexToFloat(0);
        target.txvBairro = Utils.findRequiredViewAsType(view, R.id.txv_bairro, decrypt(new int[]{}, (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 17).intern(), TextView.class);
        long uptimeMillis = SystemClock.uptimeMillis();
        target.txvUf = Utils.findRequiredViewAsType(view, R.id.txv_uf, decrypt(new int[]{}, 14 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))).intern(), TextView.class);
        target.txvContato = Utils.findRequiredViewAsType(view, R.id.txv_contato, decrypt(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 19).intern(), TextView.class);
        target.txvTelefone = Utils.findRequiredViewAsType(view, R.id.txv_telefone, decrypt(new int[]{}, 19 - TextUtils.indexOf("", "")).intern(), TextView.class);
    }

    @Override
    public void unbind() {
        // With counter at its starting value 1, slot becomes 62, which is even, so the check below
        // is skipped. Counter then becomes (62 + 111) % 128 = 45, and the next unbind gives slot
        // 106.
        slot = (counter + 61) % 128;
        DadosEnderecosAdapter.ViewHolder target = this.holder;
        if ((slot % 2) != 0) {
            // Throws ArithmeticException on purpose.
            int trap = 28 / 0;
        }
        if (target == null) {
            throw new IllegalStateException(decrypt(new int[]{}, 25 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        }
        // Clearing the holder reference marks this binding as spent. The field assignments that
        // follow drop the holder's references to the row's TextViews.
        this.holder = null;
        target.txvTipoEndereco = null;
        target.txvEndereco = null;
        target.txvNumero = null;
        target.txvComplemento = null;
        target.txvBairro = null;
        target.txvUf = null;
        target.txvContato = null;
        target.txvTelefone = null;
        counter = (slot + 111) % 128;
    }

    // Decodes an obfuscated string; size is the number of characters kept.
    private static String decrypt(int[] data, int size) {
        // The whole call holds CipherState.lock because the round state (index, left, right) lives
        // in shared static fields of CipherState, and concurrent callers would overwrite it.
        synchronized (CipherState.lock) {
            char[] in = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = cipherKey.clone();
            // Each step reads two ints as one block, splits it into four 16-bit chars and writes
            // four output chars, so out is twice as long as data. It also means data needs an even
            // length.
            for (CipherState.index = 0; CipherState.index < data.length; CipherState.index += 2) {
                in[0] = (char) (data[CipherState.index] >> 16);
                in[1] = (char) data[CipherState.index];
                in[2] = (char) (data[CipherState.index + 1] >> 16);
                in[3] = (char) data[CipherState.index + 1];
                CipherState.left = (in[0] << 16) + in[1];
                CipherState.right = (in[2] << 16) + in[3];
                CipherState.expandKey(key);
                // Sixteen rounds: the left half is mixed with a round key, passed through feistel
                // and folded into the right half, then the halves swap.
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= key[i];
                    CipherState.right = (CipherState.feistel(CipherState.left) ^ CipherState.right);
                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }
                // The three XORs swap left and right back, undoing the last round's swap, before
                // the final two key words are applied.
                CipherState.left ^= CipherState.right;
                CipherState.right ^= CipherState.left;
                CipherState.left ^= CipherState.right;
                CipherState.right ^= key[16];
                CipherState.left ^= key[17];
                in[0] = (char) (CipherState.left >>> 16);
                in[1] = (char) CipherState.left;
                in[2] = (char) (CipherState.right >>> 16);
                in[3] = (char) CipherState.right;
                CipherState.expandKey(key);
                out[CipherState.index << 1] = in[0];
                out[(CipherState.index << 1) + 1] = in[1];
                out[(CipherState.index << 1) + 2] = in[2];
                out[(CipherState.index << 1) + 3] = in[3];
            }
            // Only the first size chars are returned, so size must not exceed out.length, which is
            // twice data.length.
            return new String(out, 0, size);
        }
    }
}
