package dop

import org.junit.Assert.assertEquals
import org.junit.Test

class HasBlocksTest {
    @Test
    fun findMapsEachNumberToItsResultCodeAndUnknownNumbersToOther() {
        assertEquals(ResultCode.CODE_1, HasBlocks.find(1))
        assertEquals(ResultCode.CODE_14, HasBlocks.find(70))
        assertEquals(ResultCode.CODE_999, HasBlocks.find(999))
        assertEquals(ResultCode.OTHER, HasBlocks.find(9))
    }
}
