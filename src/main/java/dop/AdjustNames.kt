/*
 * build forwards its pairs unchanged to toBundle through the spread operator; CallbackEvent is an
 * immutable data class whose equality compares all four fields.
 */
package dop

import android.os.Bundle

// The bundle builder of crypto, under the name and member that the Adjust callbacks call.
typealias BundleBuilder = crypto.BundleBuilder

fun crypto.BundleBuilder.build(vararg model: Pair<String, Any?>): Bundle = toBundle(*model)

/** What an Adjust callback reports: its feature id and event, with their bundles. */
data class CallbackEvent(
    val id: String,
    val properties: Bundle,
    val eventName: String,
    val eventProperties: Bundle,
)
