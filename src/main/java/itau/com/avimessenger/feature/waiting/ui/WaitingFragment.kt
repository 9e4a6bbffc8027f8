package itau.com.avimessenger.feature.waiting.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.contact.ui.ContactFragment
import itau.com.avimessenger.feature.di.initWaitingViewModel
import itau.com.avimessenger.feature.waiting.viewmodel.WaitingViewModel
import itau.com.avimessenger.feature.waiting.viewstate.WaitingViewState
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.NetworkUtil
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.GA4AnalyticsUtil
import java.lang.ref.WeakReference

class WaitingFragment : BaseFragment() {

    private val viewModel: WaitingViewModel by lazy { initWaitingViewModel() }

    private var fragmentListener = WeakReference<FragmentListener>(null)
    private var toolbarListener = WeakReference<ToolbarListener>(null)

    // Momento do início da conexão, usado para medir a demora até o cancelamento nos tracks de timeout
    private var initialTime: Long = 0

    //region Public methods

    companion object {
        @JvmStatic
        fun newInstance() = WaitingFragment().apply {
            arguments = Bundle()
        }
    }

    //endregion

    //region Fragment Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_waiting, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Configs
        configListeners()
    }

    override fun onStart() {
        super.onStart()
        // De volta ao primeiro plano, a view já observa o estado e a conexão já foi pedida
        if (viewModel.state.hasObservers()) return

        configObservers()

        initialTime = System.currentTimeMillis()
        viewModel.connect()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (viewModel.isLoading())
            AnalyticsUtil.trackError(getCancelHitName())

        removeObservers()
    }
    //endregion

    //region Private methods
    private fun getCancelHitName(): String {
        var duration = (System.currentTimeMillis() - initialTime) / 1000
        return String.format("Erro:TimeOut:Cancelado:%s:Connect", duration.toString())
    }

    /**
     * Função responsável por por criar a referência nos FragmentListener e ToolbarListener.
     */
    private fun configListeners() {
        (context as? FragmentListener)?.let { listener ->
            fragmentListener = WeakReference(listener)
        }

        (context as? ToolbarListener)?.let { listener ->
            toolbarListener = WeakReference(listener)
        }
    }

    /**
     * Função responsável por por registrar e instanciar as variáveis ouvintes do ViewModel.
     */
    private fun configObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is WaitingViewState.ConnectError -> onConnectError(state.message)
                is WaitingViewState.Connected -> onConnected()
                else -> Unit
            }
        }
    }

    /**
     * Trata o evento de erro de conexão.
     */
    private fun onConnectError(message: String) {
        var analyticsError: String = MessengerSession.stage.name + ":Erro:Socket:Connection:" +
                ChatMessenger.initJourneyScreenAnalyticsName

        if (!NetworkUtil.isAvailable) {
            analyticsError += ":Desconectado"
        }
        MessengerSession.lastError = message
        // Registra o erro
        AnalyticsUtil.trackError(analyticsError, message)
        // Registra track de erro no GA4
        GA4AnalyticsUtil.trackScreenView(
            "load:chat:entrada:erro:socket",
            "/chat/entrada/erro/socket"
        )
        // Navega para a tela de falha
        fragmentListener.get()?.startUnknownErrorFragment()
    }

    /**
     * Trata o evento de conexão.
     */
    private fun onConnected() {
        // Navega para a tela de contato
        fragmentListener.get()?.startFragment(
            fragment = ContactFragment.newInstance(false)
        )
    }


    /**
     * Função responsável por remover todos os registros da variável de ouvinte do ViewModel.
     */
    private fun removeObservers() {
        viewModel.state.removeObservers(viewLifecycleOwner)
    }

    //endregion
}
