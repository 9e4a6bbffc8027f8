package crypto

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The okio byte helpers: a limited copy from a source to a sink. */
class Utf8UtilTest {
    @Test
    fun writeBytesCopiesTheCountAndLeavesTheRestInTheSource() {
        val source = Buffer().writeUtf8("abcdef")
        val sink = Buffer()

        writeBytes(source, sink, 4)

        assertEquals("abcd", sink.readUtf8())
        assertEquals("ef", source.readUtf8())
    }
}
