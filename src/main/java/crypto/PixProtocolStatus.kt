/*
 * PixProtocolStatus hands back a row's root view and exposes its text view as a public Java field;
 * getHasContractOrOffer hands back the code it was built with.
 */
package crypto

import android.view.View
import android.widget.TextView

/** The offer-code row's views: its root and the code's text ([OfferCodeViewHolder]). */
class PixProtocolStatus(private val root: View, @JvmField val onNavigationEvent: TextView) {
    fun extraCallbackWithResult(): View = root
}

/** An offer's code as its row shows it. */
class getHasContractOrOffer(private val code: CharSequence) {
    fun extraCommand(): CharSequence = code
}
