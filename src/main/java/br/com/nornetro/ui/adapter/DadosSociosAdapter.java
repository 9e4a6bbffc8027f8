/*
 * Shows one list card per entry of a fixed Socio array: a numbered owner label, the name, the CPF
 * and the birth date, each with a content description from TextFormatter. onCreateViewHolder
 * inflates the item layout and wraps it in a ViewHolder whose fields Butter Knife fills.
 * onBindViewHolder hands the work to bindSocio, and getItemCount reports the array length. Every
 * callback reads and rewrites the static flowCounter/flowSeed pair, and decode shares
 * DecodeState's lock and index with other callers.
 */
package br.com.nornetro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.DecodeState;
import androidx.recyclerview.widget.RecyclerView;
import common.Socio;
import common.TextFormatter;

public final class DadosSociosAdapter extends RecyclerView.Adapter {

    // Counters driving the opaque branch checks in the methods below.
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * decode copies its chars from this table, taking the slice that params[0] and params[1]
     * select.
     */
    private static char[] encodedChars = {};
    private Context context;
    /**
     * The caller's array is stored as given, position indexes it directly, and it must be non-null
     * for getItemCount.
     */
    private Socio[] socios;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131366804)
        TextView txvProprietario;
        @BindView(2131366802)
        TextView txvNomeSocio;
        @BindView(2131366777)
        TextView txvCpf;
        @BindView(2131366781)
        TextView txvDataNascimento;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public DadosSociosAdapter(Context context, Socio[] socios) {
        this.context = context;
        this.socios = socios;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = flowCounter + 35;
        flowSeed = i % 128;
        int i2 = i % 2;
        // Both branches build the holder the same way.
        ViewHolder createHolder = i2 == 0 ? createHolder(parent) : createHolder(parent);
        if (i2 == 0) {
            ((DadosSociosAdapter) null).superHashCode();
        }
        return createHolder;
    }

    private ViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself, while passing
        // parent still lets the layout params be resolved.
        View inflate = LayoutInflater.from(this.context).inflate(2131558639, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        int i = flowCounter + 113;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            return viewHolder;
        }
        int length = ((Object[]) null).length;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int i = flowSeed + 53;
        flowCounter = i % 128;
        int i2 = i % 2;
        bindSocio((ViewHolder) viewHolder, position);
        if (i2 != 0) {
            int i3 = 68 / 0;
        }
        int i4 = flowSeed + 77;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 3 / 0;
        }
    }

    private void bindSocio(ViewHolder viewHolder, int position) {
        String cpfText;
        TextView textView = viewHolder.txvProprietario;
        // The owner label is a decoded prefix followed by a decoded format applied to the
        // position.
        StringBuilder stringBuilder = new StringBuilder(decode(new byte[]{}, true, new int[]{}).intern());
        Object[] objArr = new Object[1];
        // Positions are shown 1-based, so the first card, position 0, is numbered 1.
        objArr[0] = Integer.valueOf(position + 1);
        textView.setText(stringBuilder.append(String.format(decode(new byte[]{}, true, new int[]{}).intern(), objArr)).toString());
        viewHolder.txvNomeSocio.setText(TextFormatter.toDisplayText(this.socios[position].nome));
        viewHolder.txvNomeSocio.setContentDescription(TextFormatter.toContentDescription(this.socios[position].nome));
        // The CPF is formatted only when TextFormatter accepts it; otherwise the raw value is
        // shown unchanged.
        if (TextFormatter.isFormattable(this.socios[position].cpf)) {
            int i = flowSeed + 17;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                cpfText = TextFormatter.formatCpf(this.socios[position].cpf);
            } else {
                cpfText = TextFormatter.formatCpf(this.socios[position].cpf);
                int length = ((Object[]) null).length;
            }
        } else {
            int i2 = flowSeed + 91;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            cpfText = this.socios[position].cpf;
        }
        viewHolder.txvCpf.setText(cpfText);
        // The content description always comes from the raw CPF, whichever text is displayed.
        viewHolder.txvCpf.setContentDescription(TextFormatter.toContentDescription(this.socios[position].cpf));
        viewHolder.txvDataNascimento.setText(TextFormatter.toDisplayText(this.socios[position].dataNascimento));
        viewHolder.txvDataNascimento.setContentDescription(TextFormatter.toContentDescription(this.socios[position].dataNascimento));
        int i4 = flowCounter + 93;
        flowSeed = i4 % 128;
        if (!(i4 % 2 != 0)) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final int getItemCount() {
        int i = flowSeed + 83;
        flowCounter = i % 128;
        Socio[] items = this.socios;
        // The count tracks the stored array, so replacing its contents needs the usual
        // RecyclerView change notification.
        int count = items.length;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowSeed + 87;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return count;
        }
        ((DadosSociosAdapter) null).superHashCode();
        return count;
    }

    // Decodes a string stored in encodedChars.
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        String s;
        // DecodeState.index is a shared static cursor, so the lock keeps concurrent calls from
        // interleaving.
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = DadosSociosAdapter.encodedChars;
            char[] cs = new char[length];
            System.arraycopy(source, offset, cs, 0, length);
            if (bits != null) {
                char[] cs1 = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1) {
                        cs1[DecodeState.index] = (char) ((cs[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        cs1[DecodeState.index] = (char) ((cs[DecodeState.index] << 1) - previous);
                    }
                    previous = cs1[DecodeState.index];
                    DecodeState.index++;
                }
                cs = cs1;
            }
            // This rotates left by params[3]: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] cs1 = new char[length];
                System.arraycopy(cs, 0, cs1, 0, length);
                int rest = length - rotation;
                System.arraycopy(cs1, 0, cs, rest, rotation);
                System.arraycopy(cs1, rotation, cs, 0, rest);
            }
            if (reverse) {
                char[] cs1 = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    cs1[DecodeState.index] = cs[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                cs = cs1;
            }
            // params[2] is subtracted from every char, and only when it is positive.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    cs[DecodeState.index] = (char) (cs[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            s = new String(cs);
        }
        return s;
    }

    /**
     * This returns the identity-based hash from the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
