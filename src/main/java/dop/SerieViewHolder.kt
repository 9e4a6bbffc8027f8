/*
 * Binds one series row in a list. bind reads a SerieItem's series details and its
 * MaterialRequestResponse, fills the binding's text views and sets the visibility of badge, label,
 * button and frame views, then passes three response sections to PixStatusResponse. Several
 * response views are shown only when the response is valid and not hidden; the extra, pinned and
 * badge frames follow their own flags. A companion object holds two counters that bind steps as it
 * runs, and their parity decides two visibility values. The companion also holds lookup tables and
 * two string-decoding helpers that serialize on shared lock objects.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.view.View

/**
 * Keeps the binding and label creator for the holder's whole life and reuses them on every bind
 * call.
 */
class SerieViewHolder(
    private val binding: SerieItemBinding,
    private val creator: SerieLabelCreator
) : RecyclerView.ViewHolder(binding.rootView()) {
    /**
     * Sets each touched view from item alone, so a recycled holder keeps nothing from its previous
     * row. Counter updates run only inside the branches that are taken.
     */
    fun bind(item: SerieItem) {
        val context = binding.rootView().context
        binding.descriptionView.contentDescription =
            creator.label(item.serie())
        // The badge is visible only when the response is not valid and the item is not flagged;
        // either condition alone hides it.
        binding.badgeView.visibility =
            if (item.response().isValid() || item.isFlagged()) View.GONE
            else View.VISIBLE
        val serie: SerieInfo = item.serie()
        binding.nameView.text = serie.name()
        binding.subtitleView.text = serie.subtitle()
        binding.priceView.text = serie.price()
        binding.detailView.text = serie.detail()
        binding.ratingView.text = serie.description()
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty description hides the rating view; the
        // visible branch also advances flowState from flowCounter.
        binding.ratingView.visibility =
            if (serie.description().length > 0) {
                flowState = (flowCounter + 37) % 128
                0
            } else 8
        binding.footerView.text = serie.footer()
        // Formats the action text from a string resource, using the series' format argument.
        binding.actionView.text = context.getString(2131953434, serie.formatArg())
        // Styles the detail view from the series' service proxy with a color looked up through
        // requestExtraBinder.
        StatusTextStyler.applyStatus(
            binding.detailView,
            serie.serviceProxy(),
            requestExtraBinder.getColor(context, 2131099706)
        )
        val response: MaterialRequestResponse = item.response()
        val validLabel: View = binding.actions.validLabel as View
        validLabel.setVisibility(
            if (response.isValid()) {
                flowCounter = (flowState + 21) % 128
                0
            } else 8
        )
        val titleButton: View = binding.actions.titleButton as View
        // True only for a valid response that is not hidden; an invalid response skips the counter
        // step.
        val defaultValue: Boolean =
            if (response.isValid()) {
                flowCounter = (flowState + 63) % 128
                !response.isHidden()
            } else false
        titleButton.setVisibility(
            if (defaultValue) View.VISIBLE
            else View.GONE
        )
        binding.actions.titleButton.contentDescription = response.title()
        binding.actions.activeLabel.setVisibility(
            if (response.isValid() && !response.isHidden()) View.VISIBLE
            else View.GONE
        )
        val subtitleLabel: View = binding.actions.subtitleLabel as View
        // Besides being valid and not hidden, the subtitle needs flowCounter + 67 to be odd. With
        // flowCounter at 0 the step is 67, which is odd, so it shows; at 1 the step is 68 and it
        // stays GONE. Earlier counter writes in this same call therefore change the outcome.
        val showSubtitle: Boolean =
            if (response.isValid()) {
                flowState = (flowCounter + 35) % 128
                if (response.isHidden()) false
                else {
                    val step = flowCounter + 67
                    flowState = step % 128
                    step % 2 != 0
                }
            } else false
        subtitleLabel.setVisibility(if (showSubtitle) View.VISIBLE else View.GONE)
        // Uses the same rule as titleButton and activeLabel: valid and not hidden.
        val showActiveButton: Boolean =
            if (response.isValid()) if (response.isHidden()) false else true
            else false
        binding.actions.activeButton.setVisibility(if (showActiveButton) View.VISIBLE else View.GONE)
        binding.actions.subtitleLabel.text = response.subtitle()
        // The extra frame follows hasExtra rather than validity.
        binding.actions.extraFrame.setVisibility(
            if (response.hasExtra() && !response.isHidden()) View.VISIBLE
            else View.GONE
        )
        val pinnedFrame: View = binding.actions.pinnedFrame as View
        // The pinned frame needs isPinned and not hidden; validity is not checked here.
        val showPinned: Boolean =
            if (response.isPinned()) {
                flowCounter = (flowState + 27) % 128
                !response.isHidden()
            } else false
        pinnedFrame.setVisibility(
            if (showPinned) {
                flowCounter = (flowState + 113) % 128
                View.VISIBLE
            } else View.GONE
        )
        val badgeFrame: View = binding.actions.badgeFrame as View
        val showBadge: Boolean =
            if (response.hasBadge() && !response.isHidden()) {
                flowCounter = (flowState + 117) % 128
                true
            } else false
        badgeFrame.setVisibility(
            if (showBadge) 0
            else {
                flowCounter = (flowState + 103) % 128
                8
            }
        )
        // This label is visible exactly when the response is hidden, the inverse of the not-hidden
        // checks above.
        binding.actions.hiddenLabel.setVisibility(
            if (response.isHidden()) 0 else 8
        )
        val buttonD: View = binding.actions.hiddenNote as View
        val hidden: Boolean =
            response.isHidden()
        // When hidden, the value passed depends on the parity of flowState + 91: odd gives 1 and
        // even gives 0. Otherwise the value is 8 (GONE).
        buttonD.setVisibility(
            if (hidden) {
                val step = flowState + 91
                flowCounter = step % 128
                if (step % 2 != 0) 1 else 0
            }
            else 8
        )
        // Each section is bound to its own part of the response, re-read from item.
        PixStatusResponse.bind(
            binding.actions.targetSection,
            item.response().scrollTarget()
        )
        PixStatusResponse.bind(
            binding.actions.detailsSection,
            item.response().details()
        )
        PixStatusResponse.bind(
            binding.actions.summarySection,
            item.response().summary()
        )
    }

    companion object {
        /**
         * decodeChain reads byteTable whenever it is non-null, so shortTable is used only once
         * byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = ByteArray(0)
        /**
         * Added to the requested length in decodeChain; a sum of -1 means the length must be read
         * from the table.
         */
        private var lengthOffset: Int = 65
        private var charBase: Int = 511162584
        private var indexBase: Int = -646933643
        private var charOffset: Int = 236
        private var charTable: CharArray = CharArray(0)
        /**
         * In decodeTable, useByteInput takes precedence over useCharInput, so the int input is
         * read only when both are false.
         */
        private var useByteInput: Boolean = true
        private var useCharInput: Boolean = true

        // Counters stepped while binding; their parity feeds some visibility values
        private var flowState: Int = 1
        private var flowCounter: Int = 0

        // Decodes a string by looking up the input, read in reverse, in the char table
        private fun decodeTable(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // Locks on DecodeWork.lock because the loop length and index live in shared DecodeWork
            // fields.
            synchronized(DecodeWork.lock) {
                val table: CharArray = charTable
                val shift: Int = charOffset
                if (useByteInput) {
                    DecodeWork.length = bytes!!.size
                    val decoded = CharArray(DecodeWork.length)
                    DecodeWork.index = 0
                    while (DecodeWork.index < DecodeWork.length) {
                        // Output position i reads input position length-1-i, so the result comes
                        // out reversed: for length 3, output 0 reads input 2. The byte plus offset
                        // indexes charTable, and shift is subtracted from the char code found
                        // there.
                        decoded[DecodeWork.index] = (table[bytes[DecodeWork.length - 1 - DecodeWork.index] + offset].code - shift).toChar()
                        DecodeWork.index++
                    }
                    return String(decoded)
                } else if (useCharInput) {
                    DecodeWork.length = chars!!.size
                    val decoded = CharArray(DecodeWork.length)
                    DecodeWork.index = 0
                    while (DecodeWork.index < DecodeWork.length) {
                        // Here offset is subtracted from the input char code before indexing,
                        // whereas the byte branch adds it.
                        decoded[DecodeWork.index] = (table[chars[DecodeWork.length - 1 - DecodeWork.index].code - offset].code - shift).toChar()
                        DecodeWork.index++
                    }
                    return String(decoded)
                } else {
                    DecodeWork.length = ints!!.size
                    val decoded = CharArray(DecodeWork.length)
                    DecodeWork.index = 0
                    while (DecodeWork.index < DecodeWork.length) {
                        // Int input follows the char branch: offset is subtracted from each value,
                        // read in reverse, before indexing.
                        decoded[DecodeWork.index] = (table[ints[DecodeWork.length - 1 - DecodeWork.index] - offset].code - shift).toChar()
                        DecodeWork.index++
                    }
                    return String(decoded)
                }
            }
        }

        // Decodes a string as a chain of deltas read backwards from the byte or short table
        private fun decodeChain(start: Int, length: Int, seed: Int, mask: Byte, delta: Short): String {
            synchronized(DecodeState.lock) {
                val sb = StringBuilder()
                // With lengthOffset at 65, a length of -66 gives total -1, which switches to the
                // length stored at indexBase + start.
                var total: Int = length + lengthOffset
                val extended: Boolean = total == -1
                if (extended) {
                    total = if (byteTable != null) {
                        (byteTable!![indexBase + start] + lengthOffset).toByte().toInt()
                    } else {
                        (shortTable!![indexBase + start] + lengthOffset).toShort().toInt()
                    }
                }
                // A zero or negative total returns an empty string.
                if (total > 0) {
                    // Reading starts at the last delta and walks down. For total 3, the plain case
                    // reads start+1 then start; the extended case reads start+2 then start+1,
                    // leaving start for the stored length (all offset by indexBase).
                    DecodeState.pos = (start + total - 2) + indexBase + if (extended) 1 else 0
                    // The first char comes from seed + charBase without reading the table, so
                    // total - 1 table values are consumed.
                    DecodeState.current = (seed + charBase).toChar()
                    sb.append(DecodeState.current)
                    DecodeState.previous = DecodeState.current
                    DecodeState.count = 1
                    while (DecodeState.count < total) {
                        if (byteTable != null) {
                            val value: Byte = byteTable!![DecodeState.pos]
                            DecodeState.pos -= 1
                            // Each char is the previous char's code plus the table value: delta is
                            // added, the sum is narrowed to a signed byte and then xored with
                            // mask.
                            DecodeState.current = (DecodeState.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value: Short = shortTable!![DecodeState.pos]
                            DecodeState.pos -= 1
                            // Short values use the same chaining, narrowed to a signed short
                            // before the xor.
                            DecodeState.current = (DecodeState.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        sb.append(DecodeState.current)
                        DecodeState.previous = DecodeState.current
                        DecodeState.count++
                    }
                }
                return sb.toString()
            }
        }
    }
}
