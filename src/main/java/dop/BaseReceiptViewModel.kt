/*
 * Subclasses supply the application and router through the abstract getters, because the
 * constructor keeps neither. loadDetail runs the detail request in viewModelScope, so the request
 * is cancelled when the view model is cleared, and its result goes either to onDetailLoaded or to
 * the error LiveData. Technology maps a stored string to an enum entry and keeps that entry's
 * label resource private.
 */
package dop

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.nornetro.entity.servicereceipt.ReceiptDetail
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import kotlinx.coroutines.launch
import repository.RequestFailure
import repository.RequestSuccess
import repository.ServiceReceiptSource

/** Loads the receipts of a service. */
typealias ReceiptUseCase = ServiceReceiptSource

/** Where a receipt screen goes next; nothing in the tree shows its routes. */
interface ReceiptRouter

/**
 * A service receipt's detail screen: loads the receipt through the use case and hands it to
 * [onDetailLoaded]; a failed load is published on [error].
 */
abstract class BaseReceiptViewModel(
    application: Application,
    private val useCase: ReceiptUseCase,
    router: ReceiptRouter
) : ViewModel() {

    abstract fun getApplication(): Application

    abstract fun getRouter(): ReceiptRouter

    /**
     * Only this class can set errorData; outside code sees it through error as a read-only
     * LiveData.
     */
    private val errorData = SettableLiveData<br.com.nornetro.network.errors.Error>()
    val error: androidx.lifecycle.LiveData<br.com.nornetro.network.errors.Error>
        get() = errorData

    fun loadDetail(filter: ReceiptFilter, organizationId: String, receiptId: String) {
        viewModelScope.launch {
            // await suspends without blocking the main thread, and viewModelScope resumes on the
            // main dispatcher, which the LiveData value assignment below requires.
            when (val result = useCase.getReceiptDetail(filter, organizationId, receiptId).await()) {
                is RequestSuccess -> onDetailLoaded(result.value())
                is RequestFailure -> errorData.value = result.error()
            }
        }
    }

    /**
     * Empty by default, so a subclass that does not override it drops the loaded detail.
     */
    open fun onDetailLoaded(detail: ReceiptDetail) {}
}

/** The technology of a requested machine, read from its value; no technology is named in this tree. */
enum class Technology(val value: String, private val label: Int) {
    ;

    /**
     * label is private, so this is the only way to read the string resource id.
     */
    fun labelRes(): Int = label

    companion object {
        /**
         * first throws NoSuchElementException when no entry's value equals the given string, so
         * callers must pass a known value.
         */
        @JvmStatic
        fun fromValue(value: String): Technology = entries.first { it.value == value }
    }
}
