/*
 * Binds the four TextView fields of a DadosSociosAdapter.ViewHolder to child views of one item
 * view, and clears them again on unbind. The constructor looks each view up by resource id through
 * Butter Knife's Utils.findRequiredViewAsType, passing a description string that decode builds.
 * unbind drops the holder and nulls the four fields, so a second call finds holder null and
 * throws. decode shares CipherState's lock and index with any other caller.
 */
package br.com.nornetro.ui.adapter;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.CipherState;

public class DadosSociosAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * key2 and key3 feed the update of the second char of each pair in decode, and key0 and key1
     * the update of the first.
     */
    private static char key3 = '\u692a';
    private static int flowCounter;
    private static char key1 = '\uf44a';
    private static char key0 = '\u159b';
    private static char key2 = '\u4f42';
    /**
     * unbind rewrites flowSeed from flowCounter, which this class never assigns.
     */
    private static int flowSeed = 1;
    /**
     * This is set by the constructor and nulled by unbind, so null means the binding is already
     * released.
     */
    private DadosSociosAdapter.ViewHolder holder;

    public DadosSociosAdapter$ViewHolder_ViewBinding(DadosSociosAdapter.ViewHolder fragment, View view) {
        this.holder = fragment;
        fragment.txvProprietario = Utils.findRequiredViewAsType(view, 2131366804, decode(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 24).intern(), TextView.class);
        char[] nomeChars = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and decode keeps 20 chars.
        fragment.txvNomeSocio = Utils.findRequiredViewAsType(view, 2131366802, decode(nomeChars, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20).intern(), TextView.class);
        // resolveOpacity with two equal arguments returns that value, 0 here, so 14 chars are
        // kept.
        fragment.txvCpf = Utils.findRequiredViewAsType(view, 2131366777, decode(new char[]{}, Drawable.resolveOpacity(0, 0) + 14).intern(), TextView.class);
        char[] dataChars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the timeout is subtracted, so a positive timeout gives 25 chars.
        fragment.txvDataNascimento = Utils.findRequiredViewAsType(view, 2131366781, decode(dataChars, 26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), TextView.class);
    }

    @Override
    public void unbind() {
        int i = flowCounter + 105;
        flowSeed = i % 128;
        DadosSociosAdapter.ViewHolder fragment = this.holder;
        if (i % 2 == 0) {
            int i1 = 44 / 0;
        }
        if (fragment == null) {
            throw new IllegalStateException(decode(new char[]{}, 24 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
        }
        // The holder reference is cleared before the fields, so a repeated unbind is caught by the
        // null check above.
        this.holder = null;
        fragment.txvProprietario = null;
        fragment.txvNomeSocio = null;
        fragment.txvCpf = null;
        fragment.txvDataNascimento = null;
        int i2 = flowCounter + 93;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes pairs of chars with 16 rounds of the key0..key3 block cipher.
    private static String decode(char[] encoded, int length) {
        String s;
        // CipherState.index is a shared static cursor, and the lock stops concurrent decodes from
        // moving each other's position.
        synchronized (CipherState.lock) {
            char[] decoded = new char[encoded.length];
            CipherState.index = 0;
            char[] block = new char[2];
            // Two chars are consumed per pass, so the encoded array needs an even length.
            while (CipherState.index < encoded.length) {
                block[0] = encoded[CipherState.index];
                block[1] = encoded[CipherState.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                decoded[CipherState.index] = block[0];
                decoded[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            // Only the first length decoded chars form the string, so length must not exceed
            // encoded.length.
            s = new String(decoded, 0, length);
        }
        return s;
    }

}
