/*
 * Gives Gson, TypeToken, JsonReader, JsonWriter and JsonToken several names each. An alias is the
 * same type, not a wrapper, so values and when branches work across all the names of one class.
 */
package crypto

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// Gson under the names the chat models call it by from this package (members: dop/GsonNames.kt).

typealias ContextHost = Gson
typealias TypeTokens<T> = TypeToken<T>
typealias TokenType = JsonToken
typealias ValueToken = JsonToken
typealias ValueType = JsonToken
typealias TokenReader = JsonReader
typealias ValueReader = JsonReader
typealias TokenWriter = JsonWriter
typealias ValueWriter = JsonWriter
typealias JsonCodec = Gson
typealias TypeDescriptor<T> = TypeToken<T>
