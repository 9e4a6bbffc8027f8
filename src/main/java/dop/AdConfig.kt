/*
 * Mutable settings; adUnitId reads the first of unitIds, null when the list is empty, and reading
 * context before it is set throws.
 */
package dop

import android.content.Context

/** Settings that every ad config carries: where its ads load from and who hears about them. */
open class AdConfig {
    lateinit var context: Context
    var unitIds: List<String> = emptyList()
    val adUnitId: String? get() = unitIds.firstOrNull()
    var templateId: String? = null
    var listener: Any? = null
    var trackingId: String? = null
}
