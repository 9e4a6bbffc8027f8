/*
 * Gives Gson, TypeToken, TypeAdapter, JsonReader, JsonWriter and JsonToken the alternate names
 * this package's code uses. It adds one-line extension functions that forward straight to the
 * matching Gson methods, so each keeps Gson's own exceptions and null handling. The JvmName lets
 * Java callers reach these top-level functions as static methods of GsonNames. Two abstract
 * adapters route TypeAdapter's read and write into the methods their subclasses implement.
 */
@file:JvmName("GsonNames")

package dop

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.Reader
import java.lang.reflect.Type

// Gson under the names the code calls it by, and its renamed members.

typealias ErrorsEmptyActivity = Gson
typealias OnItemClick<T> = TypeToken<T>
typealias OnFocusChange = JsonToken
typealias OnCheckedChanged = JsonReader
typealias OnClick = JsonWriter
typealias JsonInput = JsonReader
typealias TokenKind = JsonToken
typealias TokenType = JsonToken
typealias TypeRef<T> = TypeToken<T>
typealias TokenReader = JsonReader
typealias TokenWriter = JsonWriter
typealias JsonMapper = Gson
typealias AdapterRegistry = Gson
/**
 * Fixes the value type to Any?, matching the two abstract adapters below.
 */
typealias AbstractAdapter = TypeAdapter<Any?>

/**
 * extraCallback and adapterFor both return Gson's cached adapter for the given type token.
 */
fun <T> Gson.extraCallback(type: TypeToken<T>): TypeAdapter<T> = getAdapter(type)
fun <T> Gson.extraCallback(json: Reader?, type: Type): T = fromJson(json, type)
/**
 * This overload takes a Class, which cannot carry type arguments; generic targets need the Type
 * overload above.
 */
fun <T> Gson.onMessageChannelReady(json: String, type: Class<T>): T = fromJson(json, type)
/**
 * Serializes by the declared type, whereas onNavigationEvent below uses src's runtime class.
 */
fun Gson.extraCallbackWithResult(src: Any?, type: Type): String = toJson(src, type)
fun Gson.onNavigationEvent(src: Any?): String = toJson(src)
fun <T> Gson.adapterFor(type: TypeToken<T>): TypeAdapter<T> = getAdapter(type)

fun <T> TypeAdapter<T>.ICustomTabsCallback(reader: JsonReader): T = read(reader)
fun <T> TypeAdapter<T>.ICustomTabsCallback(writer: JsonWriter, value: T) = write(writer, value)

fun JsonReader.getDefaultImpl(): JsonToken = peek()
/**
 * The property getter would compile to the same static getDefaultImpl(JsonReader) as the function
 * above, so JvmName renames it to avoid the clash.
 */
@get:JvmName("defaultImpl")
val JsonReader.defaultImpl: JsonToken get() = peek()
/**
 * skipValue consumes the whole next value, including any nested objects or arrays.
 */
fun JsonReader.mayLaunchUrl() = skipValue()
fun JsonReader.onTransact(): String = nextString()
fun JsonReader.onMessageChannelReady() = beginObject()
fun JsonReader.extraCallbackWithResult() = endObject()
/**
 * hasNext becomes false at the end of the current object or array, which makes it the loop
 * condition for reading fields.
 */
fun JsonReader.`ICustomTabsCallback$Default`(): Boolean = hasNext()
fun JsonReader.`ICustomTabsCallback$Stub`(): Boolean = nextBoolean()
/**
 * nextNull throws IllegalStateException unless the next token is JSON null, so callers peek first
 * when the value may be something else.
 */
fun JsonReader.`ICustomTabsCallback$Stub$Proxy`() = nextNull()
fun JsonReader.begin() = beginObject()
fun JsonReader.enterObject() = beginObject()
fun JsonReader.exitObject() = endObject()
fun JsonReader.peekToken(): JsonToken = peek()
fun JsonReader.readString(): String = nextString()
fun JsonReader.readBoolean(): Boolean = nextBoolean()
fun JsonReader.readNull() = nextNull()
fun JsonReader.skip() = skipValue()
fun JsonReader.advance() = nextNull()
fun JsonReader.readValue(): String = nextString()
fun JsonReader.hasMore(): Boolean = hasNext()
fun JsonReader.finish() = endObject()
fun JsonReader.end() = endObject()
fun JsonReader.isDefault(): Boolean = hasNext()
fun JsonReader.stub(): Boolean = nextBoolean()
fun JsonReader.stubProxy() = nextNull()

fun JsonWriter.onPostMessage(): JsonWriter = nullValue()
fun JsonWriter.extraCallback(): JsonWriter = beginObject()
fun JsonWriter.onNavigationEvent(): JsonWriter = endObject()
/**
 * JsonWriter.value writes a null String as JSON null.
 */
fun JsonWriter.writeString(value: String?): JsonWriter = value(value)
fun JsonWriter.ICustomTabsCallback(value: String?): JsonWriter = value(value)
/**
 * Overload resolution picks this form by argument type; it writes true, false or null.
 */
fun JsonWriter.ICustomTabsCallback(value: Boolean?): JsonWriter = value(value)
fun JsonWriter.begin(): JsonWriter = beginObject()
fun JsonWriter.onNavigationEvent(value: Boolean?): JsonWriter = value(value)
fun JsonWriter.write(value: String?): JsonWriter = value(value)
fun JsonWriter.writeNull(): JsonWriter = nullValue()
fun JsonWriter.writeBoolean(value: Boolean?): JsonWriter = value(value)
fun JsonWriter.end(): JsonWriter = endObject()

/** A Gson TypeAdapter whose subclasses read and write under the renamed names. */
abstract class setOnResizeListener : TypeAdapter<Any?>() {
    @Throws(IOException::class) abstract fun ICustomTabsCallback(reader: JsonReader): Any?
    @Throws(IOException::class) abstract fun ICustomTabsCallback(writer: JsonWriter, value: Any?)

    // read and write are final and forward to the two abstract ICustomTabsCallback overloads, told
    // apart by parameter count, so subclasses implement only those two.
    final override fun read(reader: JsonReader): Any? = ICustomTabsCallback(reader)
    final override fun write(writer: JsonWriter, value: Any?) = ICustomTabsCallback(writer, value)
}

/** Gson's type adapter as the chat codecs extend it: they write through [JsonOutput]. */
abstract class ValueAdapter : TypeAdapter<Any?>() {
    /**
     * Reuses out when it already is a JsonOutput and wraps it otherwise. The argument's static
     * type is JsonOutput, so the call resolves to the abstract overload below and never recurses
     * into this one.
     */
    final override fun write(out: JsonWriter, value: Any?) = write(out as? JsonOutput ?: JsonOutput(out), value)

    abstract fun write(out: JsonOutput, value: Any?)
}
