/*
 * Holds the current Filter selection and publishes it through three StateLiveData streams: a
 * Boolean flag, the filter and a copy of it. These are exposed as read-only LiveData, along with
 * two Boolean streams derived from them. select writes the filter and copy streams, pushSelection
 * writes only the copy stream, and refreshCopy reads the copy stream back into selection; the
 * button handlers just delegate to these. Every method also steps the companion counters, each
 * kept in 0..127 by % 128, so the branch a call takes depends on earlier calls on any instance.
 */
package crypto

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import br.com.nornetro.dirf.entity.model.Filter

class FilterViewModel(private val binder: ServiceBinder) : ViewModelBase(), BinderProvider {
    companion object {
        // Counters shared by all instances; their parity decides which path each call takes.
        private var flowCounter = 0
        private var flowState = 1
    }

    /**
     * Null until select or refreshCopy sets it; while it is null, pushSelection publishes nothing.
     */
    private var selection: Filter? = null

    /**
     * Set only when select receives null, and never cleared by the code here.
     */
    private val flagSource = StateLiveData<Resource<Boolean>>()
    private val filterSource = StateLiveData<Resource<Filter>>()
    private val copySource = StateLiveData<Resource<Filter>>()

    /**
     * Typed as LiveData so holders of these fields cannot post values; only the StateLiveData
     * sources are written.
     */
    private val flagLive: LiveData<Resource<Boolean>> = flagSource
    private val filterLive: LiveData<Resource<Filter>> = filterSource
    private val copyLive: LiveData<Resource<Filter>> = copySource

    // The filter bar's two filters (FilterBarBinding): the filter and its copy, each on while its stream holds one.
    val firstFilter: LiveData<Boolean> = filterLive.map { it.data() != null }
    /**
     * LiveData.map emits nothing until the copy stream holds a value, so this stays unset until
     * the first publish.
     */
    val secondFilter: LiveData<Boolean> = copyLive.map { it.data() != null }

    override fun serviceBinder(): ServiceBinder {
        // With flowCounter at 0, flowState becomes 27, and exit is 27 + 93 = 120, which is even,
        // so binder is returned and flowCounter becomes 120.
        val entry = flowCounter + 27
        flowState = entry % 128
        val result = binder
        val exit = flowState + 93
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun flagLiveData(): LiveData<Resource<Boolean>> {
        val entry = flowCounter + 11
        flowState = entry % 128
        val data = flagLive
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = flowState + 9
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    fun filterLiveData(): LiveData<Resource<Filter>> {
        val entry = flowCounter + 29
        flowState = entry % 128
        val data = filterLive
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = flowState + 9
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    fun copyLiveData(): LiveData<Resource<Filter>> {
        val entry = flowState + 23
        flowCounter = entry % 128
        val data = copyLive
        val exit = flowCounter + 31
        flowState = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    fun currentSelection(): Filter? {
        val entry = flowState + 25
        flowCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        return selection
    }

    /**
     * A null filter only raises the flag, and the filter and copy streams keep their last values.
     * A non-null filter goes to both streams, and the kind of copy depends on flowCounter's
     * parity.
     */
    fun select(filter: Filter?) {
        selection = filter
        if (filter == null) {
            val step = flowCounter + 81
            flowState = step % 128
            LiveDataSetter.set(flagSource, true)
        }
        if (filter != null) {
            val step = flowCounter + 113
            flowState = step % 128
            // With flowCounter at 1, step is 114, which is even, so the copy gets 1 as its third
            // argument; with flowCounter at 0, step is 113 and a plain copy() is published.
            if (step % 2 == 0) {
                LiveDataSetter.set(filterSource, filter)
                LiveDataSetter.set(copySource, filter.copy(filter.component1(), filter.component2(), 1))
            } else {
                LiveDataSetter.set(filterSource, filter)
                LiveDataSetter.set(copySource, filter.copy())
            }
        }
        val exit = flowState + 85
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun pushSelection() {
        val entry = flowCounter + 23
        flowState = entry % 128
        val current = selection
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // An empty selection leaves the copy stream untouched.
        if (current == null) return
        val step = flowCounter + 29
        flowState = step % 128
        // With flowCounter at 1, step is 30, which is even, so the copy is published with 0 and
        // null as its first two arguments instead of the selection's values.
        if (step % 2 == 0) {
            LiveDataSetter.set(copySource, current.copy(0, null))
        } else {
            LiveDataSetter.set(copySource, current.copy())
        }
    }

    fun refreshCopy() {
        val entry = flowCounter + 91
        flowState = entry % 128
        // Null if nothing has been posted yet or the resource holds no data; either way the
        // selection becomes null.
        val filter = copyLive.value?.data()
        val copied: Filter?
        if (filter != null) {
            val step = flowState + 77
            flowCounter = step % 128
            copied = filter.copy()
        } else {
            copied = null
            val step = flowState + 89
            flowCounter = step % 128
        }
        selection = copied
        val exit = flowState + 69
        flowCounter = exit % 128
    }

    // The filter bar's buttons: apply pushes the selection to the copy, cancel takes it back from the
    // copy, reset clears it (raising the flag) and search publishes it.
    fun onApply() = pushSelection()

    fun onReset() = select(null)

    fun onCancel() = refreshCopy()

    /**
     * Re-publishes the current selection, so when it is null this raises the flag exactly as
     * onReset does.
     */
    fun onSearch() = select(selection)
}
