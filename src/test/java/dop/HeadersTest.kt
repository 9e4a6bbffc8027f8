package dop

import org.junit.Assert.assertEquals
import org.junit.Test

/** A header item maps to its value. */
class HeadersTest {
    @Test
    fun headerMapperGivesTheItemsValue() {
        assertEquals("value", HeaderMapper().apply(HeaderSource.Item { "value" }))
    }
}
