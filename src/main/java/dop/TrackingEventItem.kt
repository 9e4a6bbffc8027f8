/*
 * Requires implementers to expose one read-only event state value of type
 * TrackingDetailsEventState.
 */
package dop

import br.com.nornetro.entity.api.response.TrackingDetailsEventState

/** A tracking event item whose state BlockRationalDetails maps to a color and a tint. */
interface TrackingEventItem {
    val state: TrackingDetailsEventState
}
