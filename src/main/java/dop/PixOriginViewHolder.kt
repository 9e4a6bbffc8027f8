/*
 * Shows a Pix request's origin in a list row: bind writes the origin's description into the
 * binding's originText view. The companion counters change on every bind but have no effect on the
 * displayed text.
 */
package dop

import android.view.View

public class PixOriginViewHolder(private val binding: PixOriginBinding) :
    RequestMachineReceiptDetail(binding.rootView() as View) {
    fun bind(origin: PixProtocolRequest.Origin) {
        val counter = branchCounter + 103
        branchState = counter % 128
        this.binding.originText.text = origin.description() as CharSequence
        val next = branchCounter + 125
        branchState = next % 128
    }


    public companion object {

        private var branchCounter: Int = 1

        private var branchState: Int = 0
    }
}
