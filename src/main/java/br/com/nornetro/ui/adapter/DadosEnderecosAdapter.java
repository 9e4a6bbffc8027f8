/*
 * Feeds an array of Address records into a RecyclerView, one row per element, using the
 * item_endereco layout. onCreateViewHolder inflates a row and wraps it in ViewHolder, whose
 * constructor has ButterKnife fill its eight TextView fields. onBindViewHolder then writes one
 * address into those fields: a type label chosen by position, and a display text plus a separate
 * content description for each value. The static slot and counter values are shared by all adapter
 * instances and rewritten in each RecyclerView callback, so the checks in those callbacks depend
 * on the order and number of earlier calls.
 */
package br.com.nornetro.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.nornetro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import crypto.Address;
import dop.CipherState;
import androidx.recyclerview.widget.RecyclerView;
import crypto.ValueFormatter;

public final class DadosEnderecosAdapter extends RecyclerView.Adapter {
    private static int slot = 0;
    private static int counter = 1;
    private static int[] cipherKey = {};
    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Stored as passed in, without a copy. getItemCount reports its length, and bindAddress
     * indexes it by position, so every position must be below that length.
     */
    private Address[] enderecos;

    public DadosEnderecosAdapter(Context context, Address[] enderecos) {
        this.context = context;
        this.enderecos = enderecos;
    }

    // Decodes an obfuscated string; size is the number of characters kept.
    private static String decrypt(int[] data, int size) {
        // Holds the lock because CipherState keeps its round state in shared static fields.
        synchronized (CipherState.lock) {
            char[] in = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (CipherState.index = 0; CipherState.index < data.length; CipherState.index += 2) {
                in[0] = (char) (data[CipherState.index] >> 16);
                in[1] = (char) data[CipherState.index];
                in[2] = (char) (data[CipherState.index + 1] >> 16);
                in[3] = (char) data[CipherState.index + 1];
                CipherState.left = (in[0] << 16) + in[1];
                CipherState.right = (in[2] << 16) + in[3];
                CipherState.expandKey(key);
                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= key[i];
                    CipherState.right = (CipherState.feistel(CipherState.left) ^ CipherState.right);
                    int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }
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
            return new String(out, 0, size);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // On a first call with slot at 0, counter becomes 87 and createHolder then sets it to 3.
        // Slot becomes 8, which is even, so the check is skipped.
        counter = (slot + 87) % 128;
        DadosEnderecosAdapter.ViewHolder viewHolder = createHolder(parent);
        slot = (counter + 5) % 128;
        if ((slot % 2) != 0) {
            // Throws NullPointerException on purpose.
            ((DadosEnderecosAdapter) null).hashCode();
        }
        return viewHolder;
    }

    private ViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed so the
        // row's layout parameters are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_endereco, parent, false);
        DadosEnderecosAdapter.ViewHolder viewHolder = new DadosEnderecosAdapter.ViewHolder(view);
        counter = (slot + 3) % 128;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Slot is derived from whatever counter the previous callback left, and counter is
        // rewritten after binding.
        slot = (counter + 27) % 128;
        DadosEnderecosAdapter.ViewHolder viewHolder = (DadosEnderecosAdapter.ViewHolder) holder;
        bindAddress(viewHolder, position);
        counter = (slot + 1) % 128;
    }

    private void bindAddress(DadosEnderecosAdapter.ViewHolder holder, int position) {
        counter = (slot + 63) % 128;
        if ((counter % 2) == 0) {
            // Throws NullPointerException on purpose.
            int length = ((Object[]) null).length;
        }
        String tipoEndereco;
        // The label depends only on position: 0 gets "estabelecimento", 1 gets "correspondência",
        // and any position from 2 up gets "instalação".
        if (position == 0) {
            tipoEndereco = "estabelecimento";
        } else if (position == 1) {
            tipoEndereco = "correspond\u00eancia";
        } else {
            tipoEndereco = "instala\u00e7\u00e3o";
        }
        holder.txvTipoEndereco.setText(tipoEndereco);
        holder.txvTipoEndereco.setContentDescription(tipoEndereco);
        // Each value gets two texts: toDisplay for what is shown, and toAccessible for the content
        // description that accessibility services announce.
        holder.txvEndereco.setText(ValueFormatter.toDisplay(enderecos[position].endereco));
        holder.txvEndereco.setContentDescription(ValueFormatter.toAccessible(enderecos[position].endereco));
        holder.txvNumero.setText(ValueFormatter.toDisplay(enderecos[position].numero));
        holder.txvNumero.setContentDescription(ValueFormatter.toAccessible(enderecos[position].numero));
        holder.txvComplemento.setText(ValueFormatter.toDisplay(enderecos[position].complemento));
        holder.txvComplemento.setContentDescription(ValueFormatter.toAccessible(enderecos[position].complemento));
        holder.txvBairro.setText(ValueFormatter.toDisplay(enderecos[position].bairro));
        holder.txvBairro.setContentDescription(ValueFormatter.toAccessible(enderecos[position].bairro));
        holder.txvUf.setText(ValueFormatter.toDisplay(enderecos[position].uf));
        holder.txvUf.setContentDescription(ValueFormatter.toAccessible(enderecos[position].uf));
        holder.txvContato.setText(ValueFormatter.toDisplay(enderecos[position].contato));
        holder.txvContato.setContentDescription(ValueFormatter.toAccessible(enderecos[position].contato));
        // The phone is shown with the flag false, and the same formatted text is computed again to
        // choose its content description.
        holder.txvTelefone.setText(ValueFormatter.toDisplayWithFlag(enderecos[position].telefone, false));
        String telefone = ValueFormatter.toDisplayWithFlag(enderecos[position].telefone, false);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String telefoneDescricao;
        // When the formatted phone equals a fixed decoded string, the description is another
        // decoded string chosen by the parity of counter. Otherwise the description is the
        // formatted phone itself.
        if (telefone.equals(decrypt(new int[]{-1712644585, -1019139627},
                globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern())) {
            counter = (slot + 25) % 128;
            telefoneDescricao = (counter % 2) != 0
                    ? decrypt(new int[]{}, 11 - Color.green(0)).intern()
                    : decrypt(new int[]{}, 49 >>> Color.green(0)).intern();
        } else {
            telefoneDescricao = ValueFormatter.toDisplayWithFlag(enderecos[position].telefone, false);
        }
        holder.txvTelefone.setContentDescription(telefoneDescricao);
        // The parity of slot, derived from counter after this binding, decides the check below.
        slot = (counter + 119) % 128;
        if ((slot % 2) != 0) {
            // Throws NullPointerException on purpose.
            ((DadosEnderecosAdapter) null).hashCode();
        }
    }

    @Override
    public final int getItemCount() {
        // RecyclerView calls this often, so the counter update and the check run on every layout
        // pass. The count is the array length, and a null array throws here.
        counter = (slot + 89) % 128;
        int length = enderecos.length;
        if ((counter % 2) == 0) {
            // Throws NullPointerException on purpose.
            int trap = ((Object[]) null).length;
        }
        return length;
    }

    /**
     * Holds the row's eight TextViews. Each field is filled by ButterKnife from the matching id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_tipo_endereco)
        TextView txvTipoEndereco;
        @BindView(R.id.txv_endereco)
        TextView txvEndereco;
        @BindView(R.id.txv_numero)
        TextView txvNumero;
        @BindView(R.id.txv_complemento)
        TextView txvComplemento;
        @BindView(R.id.txv_bairro)
        TextView txvBairro;
        @BindView(R.id.txv_uf)
        TextView txvUf;
        @BindView(R.id.txv_contato)
        TextView txvContato;
        @BindView(R.id.txv_telefone)
        TextView txvTelefone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets the fields before onBindViewHolder can run, and a
            // missing id makes construction throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
