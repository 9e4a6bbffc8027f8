/*
 * Holds the state of a screen that runs one request and then shows a success or error result.
 * Callers first call notifyRequestStarted, then notifySuccess or notifyError. Both clear the
 * running flag and let the subclass fill the result's visibility, texts, icon and buttons through
 * the live data below. showResult then marks the result as shown. Every setter uses LiveData's
 * value, so each of these calls must be made on the main thread.
 */
package app

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A view model whose screen ends in a result state: a request runs, then the success or the error
 * state fills the result's texts, icon and buttons, and [showResult] shows it.
 */
abstract class BaseResultViewModel<T>(application: Application) : AndroidViewModel(application) {
    private val requestRunning = MutableLiveData<Boolean>()
    private val resultCode = MutableLiveData<Int>()
    private val resultShown = MutableLiveData<Boolean>()
    private val successVisible = MutableLiveData<Boolean>()
    private val errorVisible = MutableLiveData<Boolean>()
    private val titleRes = MutableLiveData<Int>()
    private val messageRes = MutableLiveData<Int>()
    private val iconRes = MutableLiveData<Int>()
    private val primaryButtonRes = MutableLiveData<Int>()
    private val secondaryButtonRes = MutableLiveData<Int>()

    abstract fun showSuccessState()

    abstract fun showErrorState()

    fun requestRunning(): LiveData<Boolean> = requestRunning

    fun resultCode(): LiveData<Int> = resultCode

    fun resultShown(): LiveData<Boolean> = resultShown

    /**
     * Unlike the read-only streams above, the result fields are handed out as MutableLiveData, so
     * subclasses and bindings can write them directly.
     */
    fun successVisible(): MutableLiveData<Boolean> = successVisible

    fun errorVisible(): MutableLiveData<Boolean> = errorVisible

    fun titleRes(): MutableLiveData<Int> = titleRes

    fun messageRes(): MutableLiveData<Int> = messageRes

    fun iconRes(): MutableLiveData<Int> = iconRes

    fun primaryButtonRes(): MutableLiveData<Int> = primaryButtonRes

    fun secondaryButtonRes(): MutableLiveData<Int> = secondaryButtonRes

    fun notifyRequestStarted() {
        requestRunning.value = true
    }

    fun notifySuccess(code: Int) {
        // The running flag drops before the subclass fills the result, so it is already false even
        // if showSuccessState throws.
        requestRunning.value = false
        resultCode.value = code
        showSuccessState()
    }

    fun notifyError() {
        requestRunning.value = false
        showErrorState()
    }

    fun showResult() {
        resultShown.value = true
    }
}
