/*
 * Lists ten format kinds as plain constants that carry no data or behavior.
 */
package dop

/** The kinds of format that FormatGroups sorts into its groups. */
enum class Format {
    BASIC,
    COMPACT,
    STANDARD,
    EXTENDED,
    SHORT,
    LONG,
    NUMERIC,
    MATRIX,
    LINEAR,
    STACKED,
}
