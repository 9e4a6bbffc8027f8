/*
 * Models a JSON reply holding a success flag and a list of protocol records, each with an origin,
 * which Moshi decodes through generated adapters. The aliased Keep annotation stops shrinking from
 * stripping these classes.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.JsonClass as AdapterGenerated
import androidx.annotation.Keep as ApiModel
import com.squareup.moshi.Json as FieldName

/**
 * protocols has no default, so the generated adapter rejects a reply that lacks it, while a
 * missing success decodes as false.
 */
@ApiModel
@AdapterGenerated(generateAdapter = true)
data class PixProtocolResponse(
    @FieldName(name = "success") val success: Boolean = false,
    @FieldName(name = "protocols") val protocols: List<Protocol>
) {
    /**
     * Any field missing from the JSON decodes as an empty string.
     */
    @ApiModel
    @AdapterGenerated(generateAdapter = true)
    class Origin(
        @FieldName(name = "channel") val channel: String = "",
        @FieldName(name = "sender") val sender: String = ""
    )

    /**
     * Every field, including datetime, stays as the raw string that was sent, and a missing origin
     * becomes an Origin with an empty channel and sender.
     */
    @ApiModel
    @AdapterGenerated(generateAdapter = true)
    class Protocol(
        @FieldName(name = "protocol") val protocol: String = "",
        @FieldName(name = "ipv4") val ipv4: String = "",
        @FieldName(name = "browser") val browser: String = "",
        @FieldName(name = "datetime") val datetime: String = "",
        @FieldName(name = "pv") val pv: String = "",
        @FieldName(name = "actionDescription") val actionDescription: String = "",
        @FieldName(name = "status") val status: String = "",
        @FieldName(name = "origin") val origin: Origin = Origin()
    )
}
