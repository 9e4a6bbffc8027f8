package br.com.nornetro.network.adapters

import br.com.nornetro.core.annotation.JsonAsString
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import okio.BufferedSource

object JsonAsStringAdapter {

    // Writes the string as raw JSON instead of as a quoted string value.
    @ToJson
    fun toJson(writer: JsonWriter, @JsonAsString value: String?) {
        if (value != null) {
            writer.value(Buffer().writeUtf8(value) as BufferedSource)
        } else {
            writer.nullValue()
        }
    }

    // Reads any JSON value and returns it serialized back into a string.
    @JsonAsString
    @FromJson
    fun fromJson(reader: JsonReader, adapter: JsonAdapter<Any>): String? {
        val input = reader.readJsonValue() ?: return null
        return adapter.toJson(input)
    }
}
