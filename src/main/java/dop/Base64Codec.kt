/*
 * Encode takes nullable bytes and platform flags, while decode takes only the string.
 */
package dop

/** Encodes and decodes Base64; AndroidBase64Codec hands on to android.util.Base64. */
interface Base64Codec {
    fun encode(input: ByteArray?, flags: Int): ByteArray
    fun decode(input: String): ByteArray
}
