/*
 * Serves as a (View) -> Unit click listener that flips a scene item's details section between
 * shown and hidden. invoke delegates to toggleDetails, which reads the container's current
 * visibility and takes either the expand path or the collapse path. Each path writes the label,
 * content description and announcement for the new state. Only the expand path reports to the
 * adapter's tracker. Non-resource text comes from decodeString over a shared character table, and
 * all instances share the flowIndex and flowState counters.
 */
package dop

import android.view.View

/**
 * Shows or hides the details section of a list item and updates its label,
 * content description and accessibility announcement accordingly.
 */
internal class SceneStringNavigationAction(
    private val binding: SceneItemBinding,
    private val item: SceneItem,
    private val holder: SceneViewHolder,
    private val adapter: SceneListAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        // toggleDetails runs once per click whichever branch the counter picks. Then the counters
        // advance: from flowState 0, flowIndex becomes 3 and flowState becomes 58.
        val step = flowState + 3
        flowIndex = step % 128
        if (step % 2 == 0) {
            toggleDetails(view)
            // Fails on purpose on this branch
            (null as SceneStringNavigationAction?)!!.superHashCode()
        } else {
            toggleDetails(view)
        }
        val next = flowIndex + 55
        flowState = next % 128
        if (next % 2 != 0) {
            // Fails on purpose on this branch
            50 / 0
        }
    }

    private fun toggleDetails(view: View) {
        val step = flowIndex + 113
        flowState = step % 128
        val visible: Boolean
        // Only View.VISIBLE counts as expanded; INVISIBLE and GONE both lead to the expand path.
        if ((binding.details.container() as View).visibility == View.VISIBLE) {
            val next = flowState + 81
            flowIndex = next % 128
            visible = true
        } else {
            visible = false
        }
        if (!visible) {
            // Tracking runs before the container is shown, so an exception thrown by the tracker
            // leaves the item collapsed.
            adapter.tracker().track(
                decodeString(byteArrayOf(), false, intArrayOf()).intern(),
                decodeString(byteArrayOf(), false, intArrayOf()).intern()
            )
            (binding.details.container() as View).visibility = View.VISIBLE
            binding.toggleLabel.setText(binding.rootView().context.getString(ResourceIds.Strings.collapseLabel))
            // The description uses the same resource and arguments as the collapse path, so only
            // the label and the announcement differ between the two states.
            binding.toggleButton.setContentDescription(
                binding.rootView().context.getString(
                    ResourceIds.Strings.toggleDescription,
                    item.header().title(),
                    item.subtitle(),
                    decodeString(byteArrayOf(), false, intArrayOf()).intern()
                )
            )
            holder.itemView.announceForAccessibility(
                binding.rootView().context.getString(ResourceIds.Strings.expandedAnnouncement)
            )
            // Without this return, the collapse code below would run and hide the container that
            // was just shown.
            return
        }
        // The collapse path reports nothing to the tracker.
        val next = flowState + 33
        flowIndex = next % 128
        (binding.details.container() as View).visibility = View.GONE
        binding.toggleLabel.setText(binding.rootView().context.getString(ResourceIds.Strings.expandLabel))
        binding.toggleButton.setContentDescription(
            binding.rootView().context.getString(
                ResourceIds.Strings.toggleDescription,
                item.header().title(),
                item.subtitle(),
                decodeString(byteArrayOf(), false, intArrayOf()).intern()
            )
        )
        // The announcement goes through the holder's item view rather than the toggle button.
        holder.itemView.announceForAccessibility(
            binding.rootView().context.getString(ResourceIds.Strings.collapsedAnnouncement)
        )
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {

        private var flowIndex = 1
        private var flowState = 0
        private var cipherTable = charArrayOf()

        /**
         * Decodes a slice of the shared character table: optional bit expansion,
         * rotation, reversal and a final shift, as described by [params].
         */
        private fun decodeString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The lock guards ShiftDecoderState.index, a loop counter shared by every decode.
            return synchronized(ShiftDecoderState.lock) {
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = cipherTable
                var chars = CharArray(length)
                System.arraycopy(table, start, chars, 0, length)
                if (bits != null) {
                    val expanded = CharArray(length)
                    ShiftDecoderState.index = 0
                    var previous = '\u0000'
                    // Each expanded char is twice the source char, plus its bit, minus the
                    // previous expanded char, so every output depends on the one before it. For
                    // example, source 65 with bit 1 and previous 0 gives 131.
                    while (ShiftDecoderState.index < length) {
                        if (bits[ShiftDecoderState.index].toInt() == 1) {
                            expanded[ShiftDecoderState.index] =
                                ((chars[ShiftDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            expanded[ShiftDecoderState.index] =
                                ((chars[ShiftDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = expanded[ShiftDecoderState.index]
                        ShiftDecoderState.index++
                    }
                    chars = expanded
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                // rotation must not exceed length, or arraycopy receives a negative size.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val head = length - rotation
                    System.arraycopy(copy, 0, chars, head, rotation)
                    System.arraycopy(copy, rotation, chars, 0, head)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1]
                        ShiftDecoderState.index++
                    }
                    chars = reversed
                }
                // The shift is applied last, after reversal, and only when it is positive; zero or
                // a negative value leaves the chars unchanged.
                if (shift > 0) {
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        chars[ShiftDecoderState.index] = chars[ShiftDecoderState.index] - params[2]
                        ShiftDecoderState.index++
                    }
                }
                String(chars)
            }
        }
    }
}
