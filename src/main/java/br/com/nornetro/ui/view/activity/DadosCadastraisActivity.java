/*
 * Registration-data screen: it inflates its layout, binds the toolbar views, shows a new
 * DadosCadastraisFragment as content, then installs the toolbar as action bar with the title
 * "dados do estabelecimento" and a "voltar" navigation description, and on back it finishes with a
 * slide-out animation.
 */
package br.com.nornetro.ui.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import br.com.nornetro.R;
import br.com.nornetro.ui.view.fragment.DadosCadastraisFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import dop.AppContext;
import dop.AppToolbar;
import dop.BaseActivity;

public class DadosCadastraisActivity extends BaseActivity {

    @BindView(R.id.toolbar) AppToolbar toolbar;
    @BindView(R.id.text_toolbar_title) TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dados_cadastrais);
        // Binding has to follow setContentView so the annotated fields find their views; every
        // toolbar call below relies on it.
        ButterKnife.bind(this);
        showFragment(DadosCadastraisFragment.newInstance());
        setupView();

        setSupportActionBar(toolbar);
        AppContext.trackScreen();
        setTitle("dados do estabelecimento");
        AppContext.trackScreen();
        toolbarTitle.setText("dados do estabelecimento");
        AppContext.trackScreen();
        toolbar.setNavigationContentDescription("voltar");
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so this closing uses these slide animations rather than the
        // default transition.
        overridePendingTransition(R.anim.in_from_left_slide, R.anim.out_to_right_slide);
    }
}
