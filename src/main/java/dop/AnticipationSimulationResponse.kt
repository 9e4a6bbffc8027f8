/*
 * Models the result of an anticipation simulation as a Serializable class and adds a Moshi adapter
 * factory for JSON. The factory, Creator, acts only on raw types annotated with FilterNullValues.
 * For those types it wraps the adapter Moshi would otherwise use in NullValueFilter. When reading,
 * that wrapper loads the JSON object as a map, drops entries whose value is null, and hands the
 * rest to the wrapped adapter. When writing, it passes the value through unchanged.
 */
package dop

import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.JsonReader as ValueReader
import com.squareup.moshi.JsonWriter as ValueWriter
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.Types as TypeUtils
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Amounts and the effective date are kept as strings; partialReserve is the only non-nullable
 * field. Java serialization of an instance also serializes the SimulationDetail values and the
 * entries array, so those types must be Serializable too.
 */
class AnticipationSimulationResponse(
    @JvmField
    var anticipate: String?,
    @JvmField
    var message: String?,
    @JvmField
    var uuid: String?,
    @JvmField
    var amount: String?,
    @JvmField
    var discountAmount: String?,
    @JvmField
    var effectiveDate: String?,
    @JvmField
    var partialReserve: Boolean,
    @JvmField
    var effectiveAmount: String?,
    @JvmField
    var reserve: String?,
    @JvmField
    var reserveAmount: String?,
    @JvmField
    var contributorId: String?,
    @JvmField
    var show: SimulationDetail?,
    @JvmField
    var hide: SimulationDetail?,
    @JvmField
    var rights: SimulationDetail?,
    @JvmField
    var entries: Array<SimulationEntry>?
) : Serializable {

    /**
     * Moshi asks this factory for each type it needs an adapter for; returning null lets the
     * registry try the next factory.
     */
    class Creator : ValueAdapter.Factory {

        private companion object {
            private var branchState: Int = 1
            private var branchSeed: Int = 0
        }

        // Drops map entries whose value is null before handing the map to the next adapter.
        class NullValueFilter internal constructor(
            private val delegate: ValueAdapter<Any>
        ) : ValueAdapter<Any>() {

            private companion object {
                private var branchSeed: Int = 0
                private var branchState: Int = 1
            }

            override fun fromJson(reader: ValueReader): Any? {
                // The JSON must be an object, or the cast fails with ClassCastException;
                // readJsonValue turns numbers into Double, so {"a":1,"b":null} becomes a map with
                // a=1.0 and b=null.
                val values = reader.readJsonValue() as Map<*, *>
                // LinkedHashMap keeps the keys in the order they appeared in the JSON.
                val filtered = LinkedHashMap<Any?, Any?>()
                val iterator = values.entries.iterator()
                while (iterator.hasNext()) {
                    val next = branchSeed + 49
                    branchState = next % 128
                    val entry = iterator.next()
                    if (entry.value != null) {
                        val step = branchSeed + 101
                        branchState = step % 128
                        filtered[entry.key] = entry.value
                        // Opaque branch counter: an even step raises ArithmeticException.
                        if (step % 2 == 0) {
                            55 / 0
                        }
                    }
                }
                // The delegate decodes the filtered map as if it were the original JSON, so a key
                // whose value was null is now simply absent.
                return delegate.fromJsonValue(filtered)
            }

            /**
             * Writing is not filtered; whether nulls appear depends on the delegate and the
             * writer's settings.
             */
            override fun toJson(writer: ValueWriter, value: Any?) {
                val entered = branchSeed + 123
                branchState = entered % 128
                delegate.toJson(writer, value)
                val left = branchState + 115
                branchSeed = left % 128
            }
        }

        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            registry: AdapterRegistry
        ): ValueAdapter<*>? {
            // Only types marked with FilterNullValues get the null-filtering adapter.
            if (TypeUtils.getRawType(type).isAnnotationPresent(FilterNullValues::class.java)) {
                // nextAdapter skips this factory, so the delegate is the adapter Moshi would have
                // picked without it, and create is not entered again for the same type.
                val delegate: ValueAdapter<Any> = registry.nextAdapter(this, type, annotations)
                val adapter: ValueAdapter<Any> = NullValueFilter(delegate)
                val step = branchSeed + 29
                branchState = step % 128
                // Opaque branch counter: an even step raises ArithmeticException.
                if (step % 2 == 0) {
                    95 / 0
                }
                return adapter
            }
            val step = branchSeed + 117
            branchState = step % 128
            return null
        }
    }
}
