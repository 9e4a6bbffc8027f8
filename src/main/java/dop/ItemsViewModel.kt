/*
 * Holds a user's items and four LiveData values for screen state, all changed through companion
 * functions that take the model as an argument. A loader stores the items with setItems, then
 * showItems publishes the empty flag and the set. finishLoading clears the loading flag, and
 * showError clears it too and raises the error flag. Every update uses postValue, so it may run
 * off the main thread.
 */
package dop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Deferred
import repository.RequestResult

/** The result of a request under the name that [loadItems] gives it. */
typealias ResponseResult<T> = RequestResult<T>

/** The items a user's list shows ([loadItems]): the items, and whether it is loading, empty or failed. */
class ItemsViewModel(private val repository: ItemsRepository, private val user: ItemsUser) : ViewModel() {
    private var items: Set<Item> = emptySet()
    private val errorState = MutableLiveData<Boolean>()
    private val emptyState = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()
    private val shownItems = MutableLiveData<Set<Item>>()

    fun getUser(): ItemsUser = user

    fun shownItems(): MutableLiveData<Set<Item>> = shownItems

    companion object {
        fun getItems(model: ItemsViewModel) = model.items
        fun getErrorState(model: ItemsViewModel) = model.errorState
        fun getEmptyState(model: ItemsViewModel) = model.emptyState
        fun getLoadingState(model: ItemsViewModel) = model.loadingState
        fun getRepository(model: ItemsViewModel) = model.repository

        fun finishLoading(model: ItemsViewModel) = StateValues.post(model.loadingState, false)

        fun setItems(model: ItemsViewModel, items: Set<Item>) {
            // This only stores the set; observers see nothing until showItems runs.
            model.items = items
        }

        fun showItems(model: ItemsViewModel) {
            // An empty set posts true here and still posts that empty set to shownItems.
            StateValues.post(model.emptyState, model.items.isEmpty())
            model.shownItems.postValue(model.items)
        }

        fun showError(model: ItemsViewModel) {
            // Loading is cleared before the error is raised; none of these methods posts false to
            // errorState.
            StateValues.post(model.loadingState, false)
            StateValues.post(model.errorState, true)
        }
    }
}

/** Fetches a user's items ([ItemsViewModel]). */
interface ItemsRepository {
    fun fetchItemsAsync(userId: String): Deferred<ResponseResult<Set<Item>>>
}

/** The signed-in user whose items are fetched. */
interface ItemsUser {
    fun getId(): Any
}

/** Posts a screen state's new value. */
object StateValues {
    /**
     * postValue delivers on the main thread later; when several posts arrive before it runs, only
     * the last value is delivered.
     */
    fun post(state: MutableLiveData<Boolean>, value: Boolean) = state.postValue(value)
}
