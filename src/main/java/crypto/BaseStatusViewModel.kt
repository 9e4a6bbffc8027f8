/*
 * Keeps the status screen's state in LiveData that the screen observes. Every getter except
 * loading hands out the mutable holder itself, so subclasses and the screen can write title,
 * message, icon, mode and both flags directly. loading is exposed read-only, so it changes only
 * through reload and notifyFinished.
 */
package crypto

import android.app.Application
import androidx.lifecycle.LiveData

/**
 * A view model whose screen shows the status of a result: [onSuccess] and [onError] fill its title,
 * message, icon and mode and its error and content flags. [reload] counts an attempt and asks the
 * screen to load again ([loading]); [notifyFinished] tells it that the status is shown.
 */
abstract class BaseStatusViewModel<T>(application: Application) : ApplicationViewModel(application) {
    /**
     * A new holder has no value until something sets it, so observers receive nothing before the
     * first write.
     */
    private val title = StateLiveData<ResultState.Default>()
    private val message = StateLiveData<ResultState.Default>()
    private val errorMessage = StateLiveData<ResultState.Default>()
    private val icon = StateLiveData<ResultState.Default>()
    private val mode = StateLiveData<ResultState.Mode>()
    private val errorVisible = StateLiveData<Boolean>()
    private val contentVisible = StateLiveData<Boolean>()
    private val loading = StateLiveData<Boolean>()
    /**
     * Counts reload calls for the life of the view model. Nothing resets it, so after three
     * reloads attemptCount returns 3.
     */
    private var attempts = 0

    abstract fun onSuccess()

    abstract fun onError()

    fun titleState(): StateLiveData<ResultState.Default> = title

    fun messageState(): StateLiveData<ResultState.Default> = message

    fun errorMessageState(): StateLiveData<ResultState.Default> = errorMessage

    fun iconState(): StateLiveData<ResultState.Default> = icon

    fun modeState(): StateLiveData<ResultState.Mode> = mode

    fun errorVisible(): StateLiveData<Boolean> = errorVisible

    fun contentVisible(): StateLiveData<Boolean> = contentVisible

    fun loading(): LiveData<Boolean> = loading

    fun attemptCount(): Int = attempts

    /**
     * Sets the value directly, so this must run on the main thread. notifyFinished clears loading
     * again.
     */
    fun reload() {
        attempts++
        loading.value = true
    }

    fun notifyFinished() {
        loading.value = false
    }
}
