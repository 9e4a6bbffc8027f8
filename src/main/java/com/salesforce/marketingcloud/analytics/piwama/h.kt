/*
 * Builds a track_view event from a URL and an optional title, item and search terms. Each value
 * goes through the inherited a(value, name, required) check at construction, and only the URL is
 * checked as required. c() writes the endpoint, the formatted timestamp and the URL, then adds
 * title, item and search only when they are non-empty. Some JSON keys and check names come from
 * the companion's decrypt. f, g, h and i return the stored values.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import android.view.KeyEvent

import com.salesforce.marketingcloud.internal.m

import crypto.StringCipher

import java.util.Date

import org.json.JSONObject

/**
 * A track_view analytics event.
 *
 * Optional values that are null or empty are left out of the JSON.
 */
internal class h : c {

    private val b: String

    private val c: String?

    private val d: String?

    private val e: String?

    private val a: Date

    internal constructor(url: String, title: String?, item: String?, searchTerms: String?, timestamp: Date) {
        this.b = a(url, decrypt(null, null, KeyEvent.getModifierMetaStateMask().toByte() + 128, byteArrayOf()).intern(), true)
        // Title, item and search are checked only when non-null. A null value stays null and is
        // skipped later in c().
        this.c = title?.let { a(it, decrypt(null, null, KeyEvent.getDeadChar(0, 0) + 127, byteArrayOf()).intern(), false) }
        this.d = item?.let { a(it, "item", false) }
        this.e = searchTerms?.let { a(it, "search", false) }
        this.a = timestamp
    }

    override fun a(): String {
        return ""
    }

    override fun a(value: String, name: String, required: Boolean): String {
        return super.a(value, name, required)
    }

    override fun a(json: JSONObject) {
        super.a(json)
    }

    override fun b(): Int {
        return 8888
    }

    /**
     * Unlike the other events this does not call a(json). It writes the endpoint and timestamp
     * itself and formats the timestamp with m.a.
     */
    override fun c(): JSONObject {
        return JSONObject().apply {
            put("api_endpoint", d())
            put("timestamp", m.a(e()))
            put(decrypt(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), byteArrayOf()).intern(), b)
            // TextUtils.isEmpty treats null and empty the same way, so either one leaves the key
            // out.
            if (!TextUtils.isEmpty(c)) {
                put(decrypt(null, null, 126 - KeyEvent.getModifierMetaStateMask().toByte(), byteArrayOf()).intern(), c)
            }
            if (!TextUtils.isEmpty(d)) {
                put("item", d)
            }
            if (!TextUtils.isEmpty(e)) {
                put("search", e)
            }
        }
    }

    override fun d(): String {
        return "track_view"
    }

    override fun e(): Date {
        return a
    }

    /**
     * The item value, or null if none was given.
     */
    fun f(): String? {
        return d
    }

    /**
     * The search value, or null if none was given.
     */
    fun g(): String? {
        return e
    }

    /**
     * The title value, or null if none was given.
     */
    fun h(): String? {
        return c
    }

    /**
     * The URL value.
     */
    fun i(): String {
        return b
    }

    companion object {
        private var cipherTable: CharArray = charArrayOf()

        private var cipherShift: Int = 196

        private var decodeBytes: Boolean = true

        private var decodeChars: Boolean = true

        // Reads the chosen input backwards and maps each entry through the table.
        private fun decrypt(codes: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray): String {
            // StringCipher.length and index are shared state, so the whole decode runs under its
            // lock.
            synchronized(StringCipher.lock) {
                val table = cipherTable
                val shift = cipherShift
                // The flags choose a single path: bytes when decodeBytes is set, otherwise chars,
                // otherwise codes. With both flags true as initialised, only the bytes path runs.
                if (decodeBytes) {
                    StringCipher.length = bytes.size
                    val result = CharArray(StringCipher.length)
                    StringCipher.index = 0
                    while (StringCipher.index < StringCipher.length) {
                        // Entry i reads input position length-1-i, so the output is reversed. The
                        // table index is the byte plus offset, and the shift is subtracted from
                        // the table char. For example, with bytes [1,2] and offset 5, result[0]
                        // uses table[7] and result[1] uses table[6].
                        result[StringCipher.index] = (table[bytes[StringCipher.length - 1 - StringCipher.index] + offset].code - shift).toChar()
                        StringCipher.index++
                    }
                    return String(result)
                }
                if (decodeChars) {
                    StringCipher.length = chars!!.size
                    val result = CharArray(StringCipher.length)
                    StringCipher.index = 0
                    while (StringCipher.index < StringCipher.length) {
                        // In this path the offset is subtracted from each char code instead of
                        // added. chars must be non-null, or the !! throws.
                        result[StringCipher.index] = (table[chars[StringCipher.length - 1 - StringCipher.index].code - offset].code - shift).toChar()
                        StringCipher.index++
                    }
                    return String(result)
                }
                StringCipher.length = codes!!.size
                val result = CharArray(StringCipher.length)
                StringCipher.index = 0
                while (StringCipher.index < StringCipher.length) {
                    // This last path needs non-null codes and also subtracts the offset before
                    // looking up the table.
                    result[StringCipher.index] = (table[codes[StringCipher.length - 1 - StringCipher.index] - offset].code - shift).toChar()
                    StringCipher.index++
                }
                return String(result)
            }
        }
    }
}
