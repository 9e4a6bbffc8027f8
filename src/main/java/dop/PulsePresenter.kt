/*
 * Declares one read-only list of HighlightView callbacks that implementers supply.
 */
package dop

/** Owns the pulses a HighlightView draws around its anchor, each frame. */
interface PulsePresenter {
    val pulses: List<HighlightView.Callback>
}
