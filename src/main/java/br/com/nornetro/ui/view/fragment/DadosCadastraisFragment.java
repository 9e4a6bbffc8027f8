/*
 * Supplies fragment_dados_cadastrais to BaseFragment, which inflates it and runs the view binding.
 * The four view fields are left non-private so that the binding can set them.
 */
package br.com.nornetro.ui.view.fragment;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import br.com.nornetro.R;
import crypto.NotificationStateView;

/** The establishment's registration data, shown by {@link br.com.nornetro.ui.view.activity.DadosCadastraisActivity}. */
public class DadosCadastraisFragment extends BaseFragment {
    RelativeLayout rootView;
    FrameLayout frmGeneralError;
    NotificationStateView notificationStateView;
    ViewStub stbDadosCadastrais;

    /**
     * A factory with no arguments; every call returns a new fragment.
     */
    public static DadosCadastraisFragment newInstance() {
        return new DadosCadastraisFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_dados_cadastrais;
    }
}
