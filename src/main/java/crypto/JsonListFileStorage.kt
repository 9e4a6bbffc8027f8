/*
 * Stores a list in a text file as a JSON array and reads one back as AskAndAnswers entries, using
 * the injected Moshi instance. Each call takes an element type from a type token, builds a Moshi
 * list adapter for it, and converts the whole file text in one pass. Neither method keeps state
 * between calls, so reads and writes may come in any order.
 */
package crypto

import br.com.nornetro.entity.help.AskAndAnswers
import com.squareup.moshi.JsonAdapter as JsonCodec
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi as JsonAdapterProvider
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.internal.Util as JsonUtil
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class JsonListFileStorage(private val moshi: JsonAdapterProvider) : ListFileStorage {

    override fun readList(file: File): List<AskAndAnswers> {
        val string = file.readText()
        val type = AskAndAnswersListType().type
        // Uses the token's first type argument as the element type. A token without type arguments
        // falls back to raw List.
        var elementType: Type = if (type is ParameterizedType) {
            type.actualTypeArguments.first()
        } else {
            List::class.java
        }
        val adapter: JsonCodec<List<AskAndAnswers>>
        if (elementType == List::class.java) {
            adapter = moshi.adapter(List::class.java, JsonUtil.NO_ANNOTATIONS, null)
        } else {
            // Moshi needs a concrete type, so a wildcard such as ? extends T is replaced by its
            // first upper bound T.
            if (elementType is WildcardType) {
                val i = opaqueState + 101
                opaqueCounter = i % 128
                elementType = elementType.upperBounds.first()
            }
            adapter = moshi.adapter(
                JsonTypes.newParameterizedType(List::class.java, elementType),
                JsonUtil.NO_ANNOTATIONS,
                null
            )
        }
        // Moshi yields null for a JSON literal null. That case becomes a JsonDataException, so
        // callers never get a null list.
        val result = adapter.fromJson(string) ?: throw JsonDataException()
        val i = opaqueState + 13
        opaqueCounter = i % 128
        return result
    }

    override fun writeList(file: File, gson: List<Any>) {
        val type = AnyListType().type
        var elementType: Type
        if (type is ParameterizedType) {
            val i = opaqueCounter + 11
            opaqueState = i % 128
            elementType = type.actualTypeArguments.first()
        } else {
            elementType = List::class.java
            val i = opaqueCounter + 71
            opaqueState = i % 128
        }
        val adapter: JsonCodec<List<Any>>
        if (elementType == List::class.java) {
            val i = opaqueState + 89
            opaqueCounter = i % 128
            adapter = moshi.adapter(List::class.java, JsonUtil.NO_ANNOTATIONS, null)
        } else {
            if (elementType is WildcardType) {
                elementType = elementType.upperBounds.first()
            }
            adapter = moshi.adapter(
                JsonTypes.newParameterizedType(List::class.java, elementType),
                JsonUtil.NO_ANNOTATIONS,
                null
            )
        }
        // Serialization finishes before the file is written, so a failing toJson leaves the file
        // as it was. writeText then replaces any existing content.
        val string = adapter.toJson(gson)
        file.writeText(string)
    }

    companion object {
        private var stringKey = 5882695816694420927L

        // Bookkeeping counters; their values never reach a result.
        private var opaqueCounter = 0
        private var opaqueState = 1

        // Decodes a string stored as XOR-masked characters.
        private fun decode(cs: CharArray, i: Int): String {
            // The loop index and key are shared XorDecoderState fields. The lock keeps concurrent
            // decodes from overwriting each other's position.
            synchronized(XorDecoderState.LOCK) {
                XorDecoderState.key = i
                val cs1 = CharArray(cs.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < cs.size) {
                    // Each code is XORed with index times key, then with the 64-bit stringKey, and
                    // truncated to 16 bits. For example, at index 2 with key 3 the code is first
                    // XORed with 6.
                    cs1[XorDecoderState.index] =
                        ((cs[XorDecoderState.index].code xor
                                XorDecoderState.index * XorDecoderState.key).toLong() xor
                                stringKey).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(cs1)
            }
        }
    }

}
