/*
 * Holds a server response to a download request: Moshi builds it from JSON, and missing keys fall
 * back to the constructor defaults. Its toString joins the field values with label pieces, each
 * one produced by decodeString. decodeString works through the shared StringDecoderState under its
 * lock, so calls from different threads take turns.
 */
package br.com.nornetro.entity.api.response

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel
import common.ModelMarker
import common.StringDecoderState

/**
 * id and status default to empty strings and the other three fields to null when their JSON keys
 * are absent.
 */
@ModelMarker
@JsonModel(generateAdapter = true)
data class DownloadExtractResponse(
    @JsonField(name = "id") val id: String = "",
    @JsonField(name = "fileName") val fileName: String? = null,
    @JsonField(name = "errorMessage") val errorMessage: String? = null,
    @JsonField(name = "status") val status: String = "",
    @JsonField(name = "url") val url: String? = null
) {


    /**
     * Each label's key is an Android call's result plus a constant, computed on every call;
     * intern() returns the canonical shared String for equal text.
     */
    override fun toString(): String = "${decodeString(CharArray(0), TextUtils.lastIndexOf("", '0', 0).plus(54648)).intern()}$id${decodeString(CharArray(0), Color.green(0).plus(25919)).intern()}$fileName${decodeString(CharArray(0), ViewConfiguration.getMaximumDrawingCacheSize().shr(24).plus(25219)).intern()}$errorMessage${decodeString(CharArray(0), 21838.minus(TextUtils.indexOf("","0".toCharArray()[0]))).intern()}$status${decodeString(CharArray(0), 10512.minus(MotionEvent.axisFromString(""))).intern()}$url)"
}
/**
 * Applied after the per-index term; the toInt and toChar narrowing keeps only its low 16 bits.
 */
private var decodeKey:Long = 6540302371748243488

// XORs each char with its index times the key and with decodeKey, using the shared decoder state
private fun decodeString(chars:CharArray, initialKey:Int) : String = synchronized(StringDecoderState.lock) {
    // Key and index sit in shared state, so the lock must cover the whole loop or another caller
    // could reset them midway.
    StringDecoderState.key = initialKey
    val result = CharArray(chars.size)
    StringDecoderState.index = 0
    while (StringDecoderState.index < chars.size) {
        // For index 2 and key 3 the char code is XORed with 6, widened to Long, XORed with
        // decodeKey, then cut to 16 bits.
        result[StringDecoderState.index] = ((chars[StringDecoderState.index].code xor (StringDecoderState.index * StringDecoderState.key)).toLong() xor decodeKey).toInt().toChar()
        StringDecoderState.index++
    }
    String(result)
}
