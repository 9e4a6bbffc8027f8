/*
 * Exposes the contacts and welcome data loaded by the repository, and drives the join flow. It
 * registers itself as the repository's join listener at construction. requestJoin sends a join
 * with one of two timeouts, and onJoined moves the join state from Loading to joined. Contact
 * selection goes to the interactor. Token errors, timeout retries and an optional informative
 * warning reach the view as posted LiveData values.
 */
package itau.com.avimessenger.feature.contact.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.common.SelectContactInteractor
import itau.com.avimessenger.feature.contact.eventservice.EventListenerJoin
import itau.com.avimessenger.feature.contact.mapper.ContactMapper
import itau.com.avimessenger.feature.contact.model.InformativeWarningModel
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.contact.model.data.Welcome
import itau.com.avimessenger.feature.contact.repository.ContactRepository
import itau.com.avimessenger.feature.contact.ui.viewstate.ContactViewEvent
import itau.com.avimessenger.feature.contact.viewstate.JoinViewState
import itau.com.avimessenger.feature.error.util.TimeOutRetryUtils
import itau.com.avimessenger.feature.error.viewstate.TimeOutRetryViewState
import itau.com.avimessenger.util.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactViewModel(
    private val contactRepository: ContactRepository,
    private val contactMapper: ContactMapper,
    private val contactInteractor: SelectContactInteractor
) : BaseViewModel(), EventListenerJoin {

    val listContact: LiveData<List<Contact>> =
        contactRepository.loadContact()

    val resultWelcome: LiveData<Welcome> =
        contactRepository.loadWelcome()

    private val contactSelected = LiveEvent<ContactViewEvent>()
    val viewContactSelected: LiveData<ContactViewEvent> = contactSelected

    /**
     * Starts as Loading so isLoading can report true until onJoined posts the joined state.
     */
    private val joinStatus = LiveEvent<JoinViewState>().apply { value = JoinViewState.Loading }
    val viewJoinStatus: LiveData<JoinViewState> = joinStatus

    private val retryConnection = LiveEvent<TimeOutRetryViewState>()
    val viewRetryConnection: LiveData<TimeOutRetryViewState> = retryConnection

    private val _informativeWaring = MutableLiveData<InformativeWarningModel>()
    val informativeWaring: LiveData<InformativeWarningModel> = _informativeWaring

    init {
        // Registering in init sets the listener before any requestJoin call can emit a join.
        contactRepository.setEventListenerJoin(this)
    }

    fun selectContact(contact: Contact) {
        contactInteractor.selectContact(contact)
    }

    fun isLoading(): Boolean {
        // True only while the join is unfinished, no contacts are loaded yet (null or empty list)
        // and the repository has not recorded a join timeout; any one of these ending stops
        // loading.
        return joinStatus.value == JoinViewState.Loading &&
                listContact.value.let { it == null || it.isEmpty() } &&
                !contactRepository.hadTimeoutJoin
    }

    /**
     * A retry passes ChatMessenger.timeOutRetry instead of timeoutJoin; a null token sends nothing
     * and posts nothing.
     */
    fun requestJoin(isConnectionRetrying: Boolean): Job = launch(Dispatchers.IO) {
        try {
            val accessToken = contactMapper.fetchAndValidateAccessToken()
            accessToken?.let {
                if (isConnectionRetrying) {
                    contactRepository.emitJoin(it, ChatMessenger.timeOutRetry)
                } else {
                    contactRepository.emitJoin(it, ChatMessenger.timeoutJoin)
                }
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException raised in this block becomes a one-shot event for the
            // view instead of failing the coroutine.
            contactSelected.postValue(ContactViewEvent.IllegalArgumentEvent)
        }
    }

    fun requestInformativeWarningData(): Job = launch {
        // runCatching swallows any exception from the warning provider, so a failure, a missing
        // provider or a null result leaves the warning LiveData unchanged.
        runCatching {

            ChatMessenger.informativeWarning?.invoke()?.let { informativeWarningModel ->
                _informativeWaring.postValue(
                    informativeWarningModel
                )
            }

        }
    }

    fun checkTimeOutRetryConnection(isFromTimeOut: Boolean) {
        // Only a timeout arriving while the shared state is FirstTimeOutRetry updates that state
        // and posts FirstTimeOutRetry, asking the view for a retry; every other call resets the
        // state and posts AlreadyTimeOutRetried.
        if (TimeOutRetryUtils.timeOutRetryViewState is TimeOutRetryViewState.FirstTimeOutRetry && isFromTimeOut) {
            TimeOutRetryUtils.updateTimeOutRetryViewState()
            retryConnection.postValue(TimeOutRetryViewState.FirstTimeOutRetry)
            return
        }
        TimeOutRetryUtils.resetTimeOutRetryViewState()
        retryConnection.postValue(TimeOutRetryViewState.AlreadyTimeOutRetried)
    }

    override fun onJoined() {
        // postValue lets the repository invoke this callback from any thread.
        joinStatus.postValue(JoinViewState.JoinedViewState)
    }
}
