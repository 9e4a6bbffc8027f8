/*
 * Keeps a loading flag, three LiveData channels and a selected description behind companion
 * accessors that take the screen. Code outside the class can drive the screen only through these
 * accessors. loading starts true and becomes false only through finishLoading. The other channels
 * start with no value, and the selection stays null until selectDescription sets it.
 */
package dop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A screen that loads a list of descriptions and keeps the selected one. The callbacks of its load
 * ([SessionStartAction] registers them) reach its state through these statics.
 */
class SummaryScreen(private val viewModel: Source) {

    /** Where the screen's descriptions come from. */
    interface Source {
        fun loadedDescriptions(): List<Any>?

        fun currentSelection(): Any?

        fun reset()
    }

    /**
     * Starts true, so an observer sees the loading state before finishLoading runs.
     */
    private val loading = MutableLiveData(true)
    private val screenState = MutableLiveData<Any>()
    private val listState = MutableLiveData<Any>()
    private val selectionEvent = MutableLiveData<Any>()
    private var selectedDescription: Any? = null

    fun loading(): LiveData<Boolean> = loading

    companion object {
        fun viewModel(screen: SummaryScreen): Source = screen.viewModel

        fun finishLoading(screen: SummaryScreen) {
            // Assigning value is a LiveData setValue, which must run on the main thread. From a
            // background thread it throws.
            screen.loading.value = false
        }

        fun screenState(screen: SummaryScreen): MutableLiveData<Any> = screen.screenState

        fun listState(screen: SummaryScreen): MutableLiveData<Any> = screen.listState

        fun selectionEvent(screen: SummaryScreen): MutableLiveData<Any> = screen.selectionEvent

        fun selectDescription(screen: SummaryScreen, description: Any?) {
            screen.selectedDescription = description
        }

        fun selectedDescription(screen: SummaryScreen): Any? = screen.selectedDescription
    }
}
