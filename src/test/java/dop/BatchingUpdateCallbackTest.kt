package dop

import org.junit.Assert.assertEquals
import org.junit.Test

class BatchingUpdateCallbackTest {
    private val events = mutableListOf<String>()

    private val target = object : ListUpdateTarget {
        override fun onInserted(index: Int, count: Int) { events += "insert $index $count" }
        override fun onRemoved(index: Int, count: Int) { events += "remove $index $count" }
        override fun onChanged(index: Int, count: Int) { events += "change $index $count" }
        override fun onChanged(index: Int, count: Int, payload: Any?) { events += "change $index $count $payload" }
    }

    @Test
    fun mergesAdjacentEventsOfOneKind() {
        val callback = BatchingUpdateCallback(target)
        callback.onInserted(2, 1)
        callback.onInserted(3, 2)
        callback.onRemoved(0, 1)
        callback.onRemoved(0, 1)
        callback.onChanged(4, 1, "p")
        callback.dispatchLastEvent()

        assertEquals(listOf("insert 2 3", "remove 0 2", "change 4 1 p"), events)
    }
}
