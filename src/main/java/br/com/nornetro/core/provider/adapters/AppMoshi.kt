/*
 * Builds one shared Moshi lazily, on first use. The BigDecimal and raw-JSON adapters are added
 * before Kotlin reflection, so Moshi, which tries them in order, prefers them for their types.
 */
package br.com.nornetro.core.provider.adapters

import br.com.nornetro.network.adapters.JsonAsStringAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal

/** The Moshi the app reads and writes its entities with, its own adapters registered; made once. */
object AppMoshi {
    val instance: Moshi by lazy {
        Moshi.Builder()
            .add(BigDecimal::class.java, BigDecimalAdapter())
            .add(JsonAsStringAdapter)
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
