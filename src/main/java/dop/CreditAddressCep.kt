/*
 * Binds one credit-address item view from a Request and a Field. bind runs bindSummary,
 * bindDetails and bindStatus in that order, and each writes into views reached through
 * creditAddressHolder. Request supplies the texts, account type, content type and info record.
 * Field supplies colours, the label, the description, whether an action exists, and the click
 * handlers. Account type and the info lock state decide which detail groups show, while content
 * type drives the label, the details panel and the status strip.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent

/**
 * Each bind sets the views it touches again from the current request, so a reused item view does
 * not keep texts or listeners from an earlier request in those views.
 */
class CreditAddressCep(private val creditAddressHolder: CreditAddressHolder) :
    CreditAddressBase(creditAddressHolder.creditAddressView()) {

    override fun bind(request: Request, field: Field) {
        bindSummary(request, field)
        bindDetails(request, field)
        // bindStatus must run after bindSummary. For CANCEL it hides labelView, which bindSummary
        // has just shown for every content type except ICON, so swapping the calls would leave the
        // label visible.
        bindStatus(request, field)
    }

    private fun bindSummary(request: Request, field: Field) {
        // Both colours depend only on account type: primary tints value, note and footer, and
        // secondary tints the detail line.
        val primaryColor = field.primaryColor(request.accountType())
        val secondaryColor = field.secondaryColor(request.accountType())

        creditAddressHolder.labelView.text = field.label(request.contentType())
        // Label and action icon are mutually exclusive: ICON shows actionHolder and hides
        // labelView, and every other content type does the reverse.
        creditAddressHolder.labelView.setVisible(request.contentType() != LabelContentType.ICON)
        creditAddressHolder.actionHolder.setVisible(request.contentType() == LabelContentType.ICON)

        DrawableUtils.prepare(creditAddressHolder.actionHolder.drawable)
        creditAddressHolder.titleView.text = request.title()
        creditAddressHolder.subtitleView.text = request.subtitle()
        creditAddressHolder.detailView.text = request.detail()
        creditAddressHolder.detailView.setTextColor(secondaryColor)
        creditAddressHolder.valueView.text = request.value()
        creditAddressHolder.valueView.setTextColor(primaryColor)
        creditAddressHolder.noteView.setText(request.accountType().labelRes())
        creditAddressHolder.noteView.setTextColor(primaryColor)
        creditAddressHolder.footerView.text = request.accountType().label()
        creditAddressHolder.footerView.setTextColor(primaryColor)

        creditAddressHolder.container.contentDescription = field.description(request)
        // The lambda captures this bind's request, so a click reports the request most recently
        // bound to this view.
        creditAddressHolder.container.setOnClick { field.onItemClick(request) }
    }

    private fun bindDetails(request: Request, field: Field) {
        bindDetailsVisibility(request, field)
        bindDetailsText(request)
        bindDetailsDescriptions(request)
        bindDetailsClicks(field, request)
        creditAddressHolder.holder.logoImage
            .setImageResource(request.info().logoRes())
    }

    /**
     * The account type and info lock state select the visible groups; several groups overlap, so
     * one request usually shows more than one.
     */
    private fun bindDetailsVisibility(request: Request, field: Field) {
        val holder = creditAddressHolder.holder
        // tagBadge here and tagGroup below both follow request.tag(), compared against a string
        // built by decode whose shift argument is computed at run time from a platform call.
        creditAddressHolder.tagBadge.setVisible(
            request.tag() == decode(null, null, 127 - TextUtils.getOffsetAfter("", 0), byteArrayOf()).intern()
        )
        holder.detailsView().setVisible(request.contentType() == LabelContentType.DETAILED)
        // holderGroup needs HOLDER with unlocked info, but holderOrDependentGroup shows for HOLDER
        // or DEPENDENT whatever the lock state; a locked HOLDER therefore gets only the second
        // group.
        holder.holderGroup.setGroupVisible(isUnlockedHolder(request))
        holder.holderOrDependentGroup.setGroupVisible(isHolderOrDependent(request))
        // The primary button appears for PRIMARY only, while primaryGroup also covers SECONDARY.
        holder.primaryButton.setVisible(request.accountType() == AccountType.PRIMARY)
        // The remark row hides when the remark is empty; bindDetailsText still writes its text
        // either way.
        holder.remarkText
            .setVisible(request.info().remark() != "")
        holder.actionGroup
            .setGroupVisible(field.hasAction(request))
        // Both shared groups use the same rule, so they always appear and disappear together.
        holder.sharedGroup.setGroupVisible(isLockedShared(request))
        holder.sharedExtraGroup.setGroupVisible(isLockedShared(request))
        holder.dependentGroup
            .setGroupVisible(request.accountType() == AccountType.DEPENDENT)
        holder.tagGroup.setGroupVisible(
            request.tag() == decode(null, null, 127 - (KeyEvent.getMaxKeyCode() shr 16), byteArrayOf()).intern()
        )
        holder.primaryGroup
            .setGroupVisible(isPrimaryOrSecondary(request))
    }

    /**
     * Writes every detail text regardless of visibility, so rows hidden by bindDetailsVisibility
     * still hold current values if later shown.
     */
    private fun bindDetailsText(request: Request) {
        val info = request.info()

        creditAddressHolder.holder.holderNameText.text = info.holderName()
        creditAddressHolder.holder.bankNameText.text = info.bankName()
        creditAddressHolder.holder.branchText.text = info.branch()
        creditAddressHolder.holder.accountNumberText.text = info.accountNumber()
        creditAddressHolder.holder.documentText.text = info.document()
        creditAddressHolder.holder.remarkText.text = info.remark()
        creditAddressHolder.holder.openingDateText.text = info.openingDate()
        creditAddressHolder.holder.categoryText.text = info.category()
        creditAddressHolder.holder.keyText.text = info.key()
        creditAddressHolder.holder.limitText.text = info.limit()
        creditAddressHolder.holder.balanceText.text = info.balance()
        creditAddressHolder.holder.dueDateText.text = info.dueDate()
    }

    /**
     * Only some detail rows get an accessibility description here; holder name, remark and key
     * keep whatever description they already had.
     */
    private fun bindDetailsDescriptions(request: Request) {
        val info = request.info()

        creditAddressHolder.holder.bankNameText.contentDescription =
            info.bankNameDescription()
        creditAddressHolder.holder.branchText.contentDescription =
            info.branchDescription()
        creditAddressHolder.holder.accountNumberText.contentDescription =
            info.accountNumberDescription()
        creditAddressHolder.holder.documentText.contentDescription =
            info.documentDescription()
        creditAddressHolder.holder.openingDateText.contentDescription =
            info.openingDateDescription()
        creditAddressHolder.holder.categoryText.contentDescription =
            info.categoryDescription()
        creditAddressHolder.holder.limitText.contentDescription =
            info.limitDescription()
        creditAddressHolder.holder.balanceText.contentDescription =
            info.balanceDescription()
        creditAddressHolder.holder.dueDateText.contentDescription =
            info.dueDateDescription()
    }

    /**
     * Every listener is replaced on each bind. Help is the only handler that receives no request.
     */
    private fun bindDetailsClicks(field: Field, request: Request) {
        creditAddressHolder.holder.shareButton.setOnClick {
            field.onShareClick(request)
        }
        creditAddressHolder.holder.copyButton.setOnClick {
            field.onCopyClick(request)
        }
        creditAddressHolder.holder.helpButton.setOnClick {
            field.onHelpClick()
        }
        creditAddressHolder.holder.primaryButton.setOnClick {
            field.onPrimaryClick(request)
        }
        creditAddressHolder.holder.detailsButton.setOnClick {
            field.onDetailsClick(request)
        }
        creditAddressHolder.holder.moreButton.setOnClick {
            field.onMoreClick(request)
        }
    }

    /**
     * Content type selects the status strip: NOTIFY_ACTION shows the action button, NOTIFY and
     * CANCEL hide it, and other types hide the whole strip but leave statusAction and statusLabel
     * as they were.
     */
    private fun bindStatus(request: Request, field: Field) {
        when (request.contentType()) {
            LabelContentType.NOTIFY_ACTION -> {
                creditAddressHolder.statusHolder.statusView()
                    .setVisible(true)
                creditAddressHolder.statusHolder.statusAction
                    .setVisible(true)
                creditAddressHolder.statusHolder.statusLabel.setText(ActionHolder.Labels.notifyLabel)
            }
            LabelContentType.NOTIFY -> {
                creditAddressHolder.statusHolder.statusView()
                    .setVisible(true)
                creditAddressHolder.statusHolder.statusAction
                    .setVisible(false)
                creditAddressHolder.statusHolder.statusLabel.setText(ActionHolder.Labels.notifyLabel)
            }
            // CANCEL also hides labelView, overriding the visibility bindSummary gave it.
            LabelContentType.CANCEL -> {
                creditAddressHolder.statusHolder.statusView()
                    .setVisible(true)
                creditAddressHolder.statusHolder.statusAction
                    .setVisible(false)
                creditAddressHolder.labelView
                    .setVisible(false)
                creditAddressHolder.statusHolder.statusLabel.setText(ActionHolder.Labels.cancelLabel)
            }
            else -> creditAddressHolder.statusHolder.statusView()
                .setVisible(false)
        }

        // The listener is attached in every branch, even when the action or the whole strip is
        // hidden.
        creditAddressHolder.statusHolder.statusAction
            .setOnClick {
                field.onStatusActionClick(request)
            }
    }

    companion object {
        /**
         * decode looks up each output character in decodeTable, then subtracts decodeOffset from
         * it.
         */
        private var decodeTable: CharArray = charArrayOf()
        private var decodeOffset = 193
        /**
         * These flags pick decode's source: the byte array when useByteSource is set, otherwise
         * chars when useCharSource is set, otherwise ints.
         */
        private var useByteSource = true
        private var useCharSource = true

        private val emptyText = ""

        private val storedText = decode(null, null, TextUtils.indexOf("", "") + 127, byteArrayOf()).intern()

        /**
         * True for PRIMARY or SECONDARY; used for primaryGroup.
         */
        @JvmStatic
        private fun isPrimaryOrSecondary(request: Request) = request.accountType() == AccountType.PRIMARY
            || request.accountType() == AccountType.SECONDARY

        @JvmStatic
        private fun isHolderOrDependent(request: Request) = request.accountType() == AccountType.HOLDER
            || request.accountType() == AccountType.DEPENDENT

        /**
         * SHARED accounts show their shared groups only while their info is locked.
         */
        @JvmStatic
        private fun isLockedShared(request: Request) = request.accountType() == AccountType.SHARED
            && request.info().isLocked()

        /**
         * The opposite lock condition from isLockedShared, applied to HOLDER accounts.
         */
        @JvmStatic
        private fun isUnlockedHolder(request: Request) = request.accountType() == AccountType.HOLDER
            && !request.info().isLocked()

        // Rebuilds a string from the character table, reading the chosen source backwards.
        @JvmStatic
        private fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            // DecodeState.length and DecodeState.index are shared fields, so the lock stops
            // concurrent decode calls from interleaving their loops.
            synchronized(DecodeState.lock) {
                val table = decodeTable
                val offset = decodeOffset
                if (useByteSource) {
                    DecodeState.length = bytes.size
                    val result = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        // Output position i reads the source element at length-1-i, so with a
                        // two-element source, result[0] comes from element 1 and result[1] from
                        // element 0. The byte value plus shift indexes the table.
                        result[DecodeState.index] =
                            table[bytes[DecodeState.length - 1 - DecodeState.index] + shift] - offset
                        DecodeState.index++
                    }
                    return String(result)
                }
                if (useCharSource) {
                    // This path requires chars to be non-null; `!!` throws a NullPointerException
                    // otherwise. Here shift is subtracted from each character code instead of
                    // added.
                    DecodeState.length = chars!!.size
                    val result = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        result[DecodeState.index] =
                            table[chars[DecodeState.length - 1 - DecodeState.index].code - shift] - offset
                        DecodeState.index++
                    }
                    return String(result)
                }
                // This fallback runs only when both flags are false, and it requires ints to be
                // non-null for the same reason.
                DecodeState.length = ints!!.size
                val result = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] =
                        table[ints[DecodeState.length - 1 - DecodeState.index] - shift] - offset
                    DecodeState.index++
                }
                return String(result)
            }
        }
    }
}
