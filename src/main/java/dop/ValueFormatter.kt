/*
 * Declares a single-method formatter interface, plus a default formatter for analytics text.
 */
package dop

import java.text.Normalizer

/** Formats a value for an analytics label. */
fun interface ValueFormatter {
    fun format(value: String): String

    object Text {
        /** Lower case, without accents, its words joined by hyphens. */
        @JvmField
        val Default = ValueFormatter {
            // NFD splits accented letters into a base letter and combining marks, which \p{M}
            // removes; " Ação Rápida " becomes "acao-rapida".
            Normalizer.normalize(it.trim().lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").replace(Regex("\\s+"), "-")
        }
    }
}

// The analytics parameters are named entries with a label.
typealias KeyValueParameter = crypto.LabeledEntry
