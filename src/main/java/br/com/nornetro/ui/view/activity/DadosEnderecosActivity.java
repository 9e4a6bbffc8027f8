/*
 * Lists the addresses passed in the EXTRA_ENDERECOS extra. After binding the views and setting the
 * toolbar text, it copies the extra into an Address array and hands that to DadosEnderecosAdapter.
 * If there is no array extra, the list gets no adapter and stays empty.
 */
package br.com.nornetro.ui.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.Serializable;
import java.util.Arrays;

import br.com.nornetro.R;
import br.com.nornetro.ui.adapter.DadosEnderecosAdapter;
import butterknife.ButterKnife;
import crypto.Address;
import dop.AppRecyclerView;
import dop.AppToolbar;
import dop.BaseActivity;

/** The establishment's addresses, as the intent hands them in, listed by {@link DadosEnderecosAdapter}. */
public class DadosEnderecosActivity extends BaseActivity {
    public static final String EXTRA_ENDERECOS = "EXTRA_ENDERECOS";

    AppToolbar toolbar;
    TextView toolbarTitle;
    AppRecyclerView recycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enderecos);
        // Must follow setContentView, because ButterKnife looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        setupView();
        setTitle("endere\u00e7os");
        toolbarTitle.setText("endere\u00e7os");
        toolbar.setNavigationContentDescription("voltar");

        Serializable extra = getIntent().getSerializableExtra(EXTRA_ENDERECOS);
        // Any object array passes this check, and Arrays.copyOf into Address[] throws
        // ArrayStoreException if an element is not an Address. Example: an extra holding two
        // addresses becomes a new Address[2] for the adapter.
        if (extra instanceof Object[]) {
            Object[] items = (Object[]) extra;
            recycler.setLayoutManager(new LinearLayoutManager(this));
            recycler.setAdapter(new DadosEnderecosAdapter(this, Arrays.copyOf(items, items.length, Address[].class)));
        }
    }
}
