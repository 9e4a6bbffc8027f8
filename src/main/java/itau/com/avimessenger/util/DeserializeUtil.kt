package itau.com.avimessenger.util

import com.google.gson.JsonSyntaxException

import com.google.gson.Gson

// Returns null when the JSON is malformed
inline fun <reified R : Any> String.deserialize(): R? {
    // Inline with reified R so that R::class.java is known at the call site. Only
    // JsonSyntaxException is turned into null; any other exception still propagates.
    return try { Gson().fromJson(this, R::class.java) } catch (e: JsonSyntaxException) { null }
}
