/*
 * Holds fixed groups of Format values and hands out the same array instance on every call, so
 * callers share one array and must not write to it.
 */
package dop

public object FormatGroups {
    private val wideSet = arrayOf(
        Format.BASIC, Format.COMPACT,
        Format.STANDARD, Format.EXTENDED,
        Format.SHORT, Format.LONG
    )
    /**
     * Shares STANDARD, EXTENDED, SHORT and LONG with wideSet, drops BASIC and COMPACT, and adds
     * NUMERIC.
     */
    private val commonSet = arrayOf(
        Format.STANDARD, Format.EXTENDED,
        Format.SHORT, Format.LONG,
        Format.NUMERIC
    )
    private val numericSet = arrayOf(Format.NUMERIC)
    private val matrixSet = arrayOf(Format.MATRIX)
    private val linearSet = arrayOf(Format.LINEAR)
    private val stackedSet: Array<Format> = arrayOf(Format.STACKED)

    @JvmStatic
    public fun wideFormats(): Array<Format> = wideSet
    @JvmStatic
    public fun commonFormats(): Array<Format> = commonSet
    @JvmStatic
    public fun numericFormats(): Array<Format> = numericSet
    @JvmStatic
    public fun matrixFormats(): Array<Format> = matrixSet
    @JvmStatic
    public fun stackedFormats(): Array<Format> = stackedSet
    @JvmStatic
    public fun linearFormats(): Array<Format> = linearSet
}
