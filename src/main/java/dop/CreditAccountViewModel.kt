/*
 * Keeps the chosen account type and turns it into five Boolean flag events that observers read
 * through read-only LiveData views. setAccountType stores the type, sends true to the one flag
 * mapped to it and false to the other four. The constructor runs it with CHECKING, so the primary
 * flag starts true. requestCreditBankDomicile gives the handler a request carrying the current
 * type and then signals the result stream, so it uses whatever type was set last.
 */
package dop

import android.app.Application
import androidx.lifecycle.LiveData

internal class CreditAccountViewModel(application: Application, private val handler: RequestHandler) :
    BaseViewModel(application) {

    /**
     * This is assigned before the when, so a type that falls to the else branch is still stored
     * and still sent by requestCreditBankDomicile.
     */
    private var accountType: AccountType = AccountType.CHECKING
    /**
     * Each flag stays private and mutable; the getters below expose it only as LiveData, so
     * observers can read it but not post to it.
     */
    private val primaryFlag = EventLiveData<Event<Boolean>>()
    private val secondaryFlag = EventLiveData<Event<Boolean>>()
    private val tertiaryFlag = EventLiveData<Event<Boolean>>()
    private val quaternaryFlag = EventLiveData<Event<Boolean>>()
    private val defaultFlag = EventLiveData<Event<Boolean>>()
    private val resultLiveData = EventLiveData<ActionEvent>()
    val primaryFlagLiveData: LiveData<Event<Boolean>>
        get() = primaryFlag
    val secondaryFlagLiveData: LiveData<Event<Boolean>>
        get() = secondaryFlag
    val tertiaryFlagLiveData: LiveData<Event<Boolean>>
        get() = tertiaryFlag
    val quaternaryFlagLiveData: LiveData<Event<Boolean>>
        get() = quaternaryFlag
    val defaultFlagLiveData: LiveData<Event<Boolean>>
        get() = defaultFlag
    val resultLiveDataValue: LiveData<ActionEvent>
        get() = resultLiveData

    /**
     * This sends the CHECKING events, not just the field default, so observers get a starting
     * state: primary true and the other four false.
     */
    init {
        setAccountType(AccountType.CHECKING)
    }

    fun setAccountType(accountType: AccountType) {
        this.accountType = accountType
        // Each branch sends all five flags so that a true left by an earlier type is cleared. For
        // example, SAVINGS sends secondary true and the other four false.
        when (accountType) {
            AccountType.SAVINGS -> {
                LiveDataEvents.sendEvent(primaryFlag, false)
                LiveDataEvents.sendEvent(secondaryFlag, true)
                LiveDataEvents.sendEvent(tertiaryFlag, false)
                LiveDataEvents.sendEvent(quaternaryFlag, false)
                LiveDataEvents.sendEvent(defaultFlag, false)
            }

            AccountType.INVESTMENTS -> {
                LiveDataEvents.sendEvent(primaryFlag, false)
                LiveDataEvents.sendEvent(secondaryFlag, false)
                LiveDataEvents.sendEvent(tertiaryFlag, true)
                LiveDataEvents.sendEvent(quaternaryFlag, false)
                LiveDataEvents.sendEvent(defaultFlag, false)
            }

            AccountType.NONE -> {
                LiveDataEvents.sendEvent(primaryFlag, false)
                LiveDataEvents.sendEvent(secondaryFlag, false)
                LiveDataEvents.sendEvent(tertiaryFlag, false)
                LiveDataEvents.sendEvent(quaternaryFlag, true)
                LiveDataEvents.sendEvent(defaultFlag, false)
            }

            AccountType.CHECKING -> {
                LiveDataEvents.sendEvent(primaryFlag, true)
                LiveDataEvents.sendEvent(secondaryFlag, false)
                LiveDataEvents.sendEvent(tertiaryFlag, false)
                LiveDataEvents.sendEvent(quaternaryFlag, false)
                LiveDataEvents.sendEvent(defaultFlag, false)
            }

            AccountType.PAYMENT -> {
                LiveDataEvents.sendEvent(primaryFlag, false)
                LiveDataEvents.sendEvent(secondaryFlag, false)
                LiveDataEvents.sendEvent(tertiaryFlag, false)
                LiveDataEvents.sendEvent(quaternaryFlag, false)
                LiveDataEvents.sendEvent(defaultFlag, true)
            }

            // Other account types leave the flags unchanged
            else -> {}
        }
    }

    fun requestCreditBankDomicile() {
        handler.handle(CreditBankDomicileRequest(accountType))
        // The signal carries no value and goes out only after handle returns; if handle throws, it
        // is not sent.
        LiveDataEvents.sendSignal(resultLiveData)
    }
}
