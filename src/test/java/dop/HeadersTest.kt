/*
 * Plain unit checks without Robolectric or Koin: HeaderMapper returns an Item's value, two
 * getPageToken holders set to the same pair compare equal, and two TypedComparables of different
 * type arguments sort the same either way round.
 */
package dop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A header item maps to its value; the small value holders compare as equals and compareTo promise. */
class HeadersTest {
    @Test
    fun headerMapperGivesTheItemsValue() {
        assertEquals("value", HeaderMapper().apply(HeaderSource.Item { "value" }))
    }

    @Test
    fun pairsOfTheSameValuesAreEqual() {
        val pair = getPageToken<String>().apply { set("a", "b") }

        assertTrue(pair == getPageToken<String>().apply { set("a", "b") })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun typedComparablesOfTwoTypesSortTheSameWhicheverComesFirst() {
        // The unchecked casts let the two differently typed instances share one list for sorting.
        val strings = object : TypedComparable<String>() {} as TypedComparable<Any>
        val numbers = object : TypedComparable<Int>() {} as TypedComparable<Any>

        assertEquals(listOf(strings, numbers).sorted(), listOf(numbers, strings).sorted())
    }
}
