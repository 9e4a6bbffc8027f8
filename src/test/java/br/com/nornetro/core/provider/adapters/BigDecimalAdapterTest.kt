package br.com.nornetro.core.provider.adapters

import br.com.nornetro.entity.block.BlockDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class BigDecimalAdapterTest {
    @Test
    fun entityWithBigDecimalIsReadThroughBigDecimalAdapter() {
        val detail = AppMoshi.instance.adapter(BlockDetail::class.java).fromJson("""{"description":"d","value":1234.56,"event":"e","paymentId":"p"}""")!!

        assertEquals(BigDecimal("1234.56"), detail.value)
        assertEquals("p", detail.paymentId)
    }
}
