/*
 * Holds one Int title that only code in this module can read.
 */
package dop

class TitleItem(
    internal val title: Int
)
