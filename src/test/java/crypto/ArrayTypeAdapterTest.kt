package crypto

import com.squareup.moshi.Moshi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The array adapter copy reads and writes JSON arrays element by element through Moshi. */
class ArrayTypeAdapterTest {

    private val moshi = Moshi.Builder().add(ArrayTypeAdapter.FACTORY).build()

    @Test
    fun readsAndWritesAnArrayOfStrings() {
        val adapter = moshi.adapter(Array<String>::class.java)

        assertArrayEquals(arrayOf("a", "b"), adapter.fromJson("[\"a\",\"b\"]"))
        assertEquals("[\"x\",\"y\"]", adapter.toJson(arrayOf("x", "y")))
        assertEquals("null", adapter.toJson(null))
    }
}
