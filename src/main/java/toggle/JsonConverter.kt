/*
 * Wraps Moshi adapter lookup and parsing, Moshi's parameterized types and Gson's TypeToken under
 * the names the toggle code uses.
 */
package toggle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Moshi under the names that the toggle repository calls. */
typealias JsonConverter = Moshi

/**
 * A null fieldName uses Moshi's two-argument lookup. Otherwise the field name goes to Moshi for
 * its error messages.
 */
fun <T> Moshi.adapterFor(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<T> =
    if (fieldName == null) adapter(type, annotations) else adapter(type, annotations, fieldName)

/**
 * Moshi returns null for a JSON null. Malformed or mismatched JSON throws instead, an IOException
 * or JsonDataException.
 */
fun <T> JsonAdapter<T>.parse(json: String): T? = fromJson(json)

/**
 * An empty set asks Moshi for the adapter that has no qualifier annotation.
 */
object JsonAnnotations {
    @JvmField
    val NONE: Set<Annotation> = emptySet()
}

/**
 * For example, parameterized(List::class.java, String::class.java) gives the type List<String> to
 * pass to adapterFor.
 */
object GenericTypes {
    @JvmStatic
    fun parameterized(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        Types.newParameterizedType(rawType, *typeArguments)
}

/** Captures its type argument: Gson's TypeToken. */
typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
