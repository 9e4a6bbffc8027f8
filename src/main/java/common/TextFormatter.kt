/*
 * Trims registration texts for display and reuses the trimmed text as the spoken description. It
 * also formats an eleven-digit CPF with dots and a dash.
 */
package common

/** Texts of the registration data as the partners list shows them and reads them aloud. */
object TextFormatter {
    /**
     * formatCpf slices at 3, 6 and 9, so anything shorter than this length must be rejected by
     * isFormattable first.
     */
    private const val CPF_LENGTH = 11

    /**
     * Null becomes an empty string, so callers never receive null.
     */
    @JvmStatic
    fun toDisplayText(value: String?): String = value?.trim().orEmpty()

    @JvmStatic
    fun toContentDescription(value: String?): String = toDisplayText(value)

    /** A CPF that holds its eleven digits. */
    @JvmStatic
    fun isFormattable(cpf: String?): Boolean = cpf != null && cpf.length == CPF_LENGTH && cpf.all { it.isDigit() }

    /** 12345678901 as 123.456.789-01. */
    @JvmStatic
    fun formatCpf(cpf: String): String =
        "${cpf.substring(0, 3)}.${cpf.substring(3, 6)}.${cpf.substring(6, 9)}-${cpf.substring(9)}"
}
