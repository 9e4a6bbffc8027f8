/*
 * US-ASCII, so any byte above 127 decodes as a replacement character.
 */
package crypto

import java.nio.charset.Charset

/** The charset that line-based journal files are read in. */
object EncodingConstants {
    @JvmField
    val LINE_CHARSET: Charset = Charsets.US_ASCII
}
