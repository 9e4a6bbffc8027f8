package dop

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.CodaBarWriter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class CodecCopiesTest {
    @Test
    fun codabarThroughTheEncoderDispatchMatchesZxingsWriter() {
        val mine = EncoderDispatch().encode("A40156B", BarcodeFormat.CODABAR, 200, 40)

        assertEquals(CodaBarWriter().encode("A40156B", BarcodeFormat.CODABAR, 200, 40), mine)
    }

    @Test
    fun simpleQueryBindsEachArgumentByTypeIntoPooledQueryArgs() {
        val args = QueryArgs.obtain("SELECT * FROM t WHERE a = ? AND b = ? AND c = ? AND d = ?", 4)

        SimpleQuery(args.sql, arrayOf<Any?>(7, "x", null, 1.5f)).bindTo(args)

        assertArrayEquals(intArrayOf(0, 2, 4, 1, 3), args.argTypes)
        assertEquals(7L, args.longArgs[1])
        assertEquals("x", args.stringArgs[2])
        assertEquals(1.5, args.doubleArgs[4], 0.0)
    }
}
