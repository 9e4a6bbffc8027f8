package common

import org.junit.Assert.assertEquals
import org.junit.Test

class ChargesDetailsTest {

    @Test
    fun codesShareTheirDetailAndUnlistedCodesFallBackToDefault() {
        assertEquals(CashBackDetails.CODE_14, ChargesDetails.findByCode(14))
        assertEquals(CashBackDetails.CODE_14, ChargesDetails.findByCode(71))
        assertEquals(CashBackDetails.CODE_58, ChargesDetails.findByCode(60))
        assertEquals(CashBackDetails.DEFAULT, ChargesDetails.findByCode(3))
    }
}
