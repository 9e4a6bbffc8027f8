/*
 * Holds a screen's state as observable values, each kept in one private StateLiveData and
 * published twice: a ...Data getter that returns the writable holder, and a LiveData getter that
 * returns the same object cast to read-only. Subclasses supply loadData and onRetryExhausted, and
 * retryConnection drives loadData through a shared attempt counter. The init block seeds the
 * searching state. initValues and resetValues fill paging and error values from StateResources,
 * and both then switch to the subscribed state.
 */
package crypto

import android.app.Application
import androidx.lifecycle.LiveData

abstract class BaseViewModel<T> (app: Application) : ApplicationViewModel(app) {

    private val sessionTokenField = StateLiveData<Resource<T>>()
    private val itemsField = StateLiveData<Resource<T>>()
    private val rootField = StateLiveData<Resource<Int>>()
    private val subscribedField = StateLiveData<Boolean>()
    private val searchingField = StateLiveData<Boolean>()
    private val pageIndexField = StateLiveData<Int>()
    private val pageSizeField = StateLiveData<Int>()
    private val totalCountField = StateLiveData<Int>()
    private val loadedField = StateLiveData<Boolean>()
    private val selectedField = StateLiveData<Int>()
    private val refreshingField = StateLiveData<Boolean>()
    private val errorCodeField = StateLiveData<Int>()
    private val scaleField = StateLiveData<Float>()
    /**
     * Counts the loadData calls made by retryConnection. Only retryConnection and the attempts
     * setter change it, so once the limit is reached it stays reached until something writes
     * attempts.
     */
    private var attemptCount = 0
    abstract fun loadData()

    val sessionTokenData get() = sessionTokenField

    val itemsData get() = itemsField

    val rootData get() = rootField

    val subscribedData get() = subscribedField

    val searchingData get() = searchingField

    val pageIndexData get() = pageIndexField

    val pageSizeData get() = pageSizeField

    val totalCountData get() = totalCountField

    val loadedData get() = loadedField

    val selectedData get() = selectedField

    val refreshingData get() = refreshingField

    val errorCodeData get() = errorCodeField

    val scaleData get() = scaleField

    var attempts: Int
        get() = attemptCount
        set(value) { attemptCount = value }

    /**
     * The cast returns the same object as sessionTokenField, so values set through
     * sessionTokenData reach observers of sessionToken too; the same holds for each pair below.
     */
    val sessionToken: LiveData<Resource<T>> get() = sessionTokenField as LiveData<Resource<T>>

    val items: LiveData<Resource<T>> get() = itemsField as LiveData<Resource<T>>

    val root: LiveData<Resource<Int>> get() = rootField as LiveData<Resource<Int>>

    val subscribed: LiveData<Boolean> get() = subscribedField as LiveData<Boolean>

    val searching: LiveData<Boolean> get() = searchingField as LiveData<Boolean>

    val pageIndex: LiveData<Int> get() = pageIndexField as LiveData<Int>

    val pageSize: LiveData<Int> get() = pageSizeField as LiveData<Int>

    val totalCount: LiveData<Int> get() = totalCountField as LiveData<Int>

    val loaded: LiveData<Boolean> get() = loadedField as LiveData<Boolean>

    val selected: LiveData<Int> get() = selectedField as LiveData<Int>

    val refreshing: LiveData<Boolean> get() = refreshingField as LiveData<Boolean>

    val errorCode: LiveData<Int> get() = errorCodeField as LiveData<Int>

    abstract fun onRetryExhausted()

    /**
     * The property initializers above run before this block, so every field exists here. The pair
     * subscribed false with searching true is the same pair showSearchingState writes.
     */
    init {
        subscribedField.value = false
        searchingField.value = true
        loadedField.value = true
        refreshingField.value = false
        scaleField.value = 0.6f
    }

    companion object

    /**
     * This method and the next always write subscribed and searching as opposites, so observers
     * see one state at a time.
     */
    fun showSubscribedState() {
        subscribedField.value = true
        searchingField.value = false
    }

    fun showSearchingState() {
        subscribedField.value = false
        searchingField.value = true
    }

    // Reloads up to four times, then reports that the retries are used up.
    fun retryConnection() {
        // Tracing from zero, calls one to four raise the count to 1, 2, 3 and 4 and each one
        // loads. The fifth call finds 4 and goes to onRetryExhausted without loading or counting.
        if ((attemptCount >= 4)) {
            onRetryExhausted()
            return
        }
        attemptCount++
        loadData()
    }

    protected fun initValues() {
        refreshingField.value = true
        selectedField.value = StateResources.Main.selectedActive
        pageSizeField.value = StateResources.Main.pageSizeActive
        errorCodeField.value = StateResources.Main.errorCodeActive
        loadedField.value = true
        totalCountField.value = StateResources.Main.totalCountActive
        pageIndexField.value = StateResources.Page.pageIndexActive
        showSubscribedState()
    }

    /**
     * Unlike initValues, this leaves selected at its last value. Both methods end in the
     * subscribed state with loaded set to true.
     */
    protected fun resetValues() {
        refreshingField.value = false
        pageSizeField.value = StateResources.Main.inactive
        totalCountField.value = StateResources.Main.totalCountInactive
        errorCodeField.value = StateResources.Main.inactive
        loadedField.value = true
        pageIndexField.value = StateResources.Page.pageIndexInactive
        showSubscribedState()
    }

}
