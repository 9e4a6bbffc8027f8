/*
 * Every overload funnels into the first extraCallbackWithResult: the TypeToken overloads pass
 * type.type and the others forward their arguments unchanged. The typealiases only add names for
 * the same object.
 */
package dop

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The adapter a codec writes a field's value with: the one for the value's own class when that is
 * more specific than the field's declared type (as Gson does for its own fields), else the one for
 * the declared type.
 */
object AdapterFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun extraCallbackWithResult(gson: Gson, type: Type, value: Any?): TypeAdapter<Any?> {
        // The runtime class wins only for a non-null value whose declared type is a plain Class or
        // TypeVariable different from it: declared Object with a String value gets the String
        // adapter, while a declared List<String> always keeps its own.
        val runtime = value != null && (type is Class<*> || type is TypeVariable<*>) && type != value.javaClass
        val chosen = if (runtime) value!!.javaClass else type
        return gson.getAdapter(TypeToken.get(chosen)) as TypeAdapter<Any?>
    }

    @JvmStatic
    fun extraCallbackWithResult(gson: Gson, type: TypeToken<*>, value: Any?) = extraCallbackWithResult(gson, type.type, value)

    @JvmStatic
    fun write(gson: Gson, type: Type, value: Any?) = extraCallbackWithResult(gson, type, value)

    @JvmStatic
    fun writeTyped(gson: Gson, type: TypeToken<*>, value: Any?) = extraCallbackWithResult(gson, type, value)

    @JvmStatic
    fun adapterFor(gson: Gson, type: Type, value: Any?) = extraCallbackWithResult(gson, type, value)

    @JvmStatic
    fun forValue(gson: Gson, type: Type, value: Any?) = extraCallbackWithResult(gson, type, value)

    @JvmStatic
    fun forValue(gson: Gson, type: TypeToken<*>, value: Any?) = extraCallbackWithResult(gson, type, value)

    @JvmStatic
    fun lookup(gson: Gson, type: Type, value: Any?) = extraCallbackWithResult(gson, type, value)
}

/** AdapterFactory under another name its users call it by. */
typealias `access$2900` = AdapterFactory

/** AdapterFactory under the names some codecs call it by. */
typealias Attachment = AdapterFactory
typealias TypeAdapterResolver = AdapterFactory
