/*
 * Extends BaseBuilder with chainable setters for a flag and a Bundle of extras, each returning the
 * builder.
 */
package dop

import android.os.Bundle

interface SubtitleStyleBuilder : BaseBuilder {
    fun setFlag(flags: Boolean): SubtitleStyleBuilder
    fun setExtras(extras: Bundle): SubtitleStyleBuilder
}
