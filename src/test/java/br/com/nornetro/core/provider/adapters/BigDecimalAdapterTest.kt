package br.com.nornetro.core.provider.adapters

import br.com.nornetro.entity.block.BlockDetail
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class BigDecimalAdapterTest {
    @Test
    fun entityWithBigDecimalIsReadThroughBigDecimalAdapter() {
        val moshi = Moshi.Builder().add(BigDecimal::class.java, BigDecimalAdapter()).add(KotlinJsonAdapterFactory()).build()

        val detail = moshi.adapter(BlockDetail::class.java).fromJson("""{"description":"d","value":1234.56,"event":"e","paymentId":"p"}""")!!

        assertEquals(BigDecimal("1234.56"), detail.value)
        assertEquals("p", detail.paymentId)
    }
}
