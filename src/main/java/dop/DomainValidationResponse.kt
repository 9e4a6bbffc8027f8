/*
 * Shows the outcome of a request for two kinds of kit, bobbin and brand, and reports it to
 * analytics. setOrder stores the result, and showForOrder turns it into a headline plus a
 * requested card and a failed card, or an all-requested or all-failed event. setOrder then asks
 * amountLoader for the available amount, and the answer comes back through onAvailableAmountResult
 * as a one-shot event. A companion object holds two text decoders that share tables set up once in
 * its init block; every analytics label and screen name passes through them.
 */
package dop

import android.app.Application
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.LiveData

import br.com.nornetro.entity.materialSupply.MaterialSupplyOrderResult

import kotlin.math.sign

/**
 * Implements AvailableAmountListener by passing itself to every amountLoader.load call, so amount
 * results return to onAvailableAmountResult.
 */
class DomainValidationResponse(
    application: Application,
    private val clickHandler: ScreenActionDispatcher,
    private val tracker: AnalyticsTracker,
    private val commandHandler: SessionDataProvider,
    private val amountLoader: AvailableAmountLoader,
    anticipationRepository: AnticipationRepository
) : BaseViewModel(application), AvailableAmountListener {

    /**
     * Only setOrder assigns this, so showForOrder throws UninitializedPropertyAccessException if
     * it runs before setOrder.
     */
    private lateinit var orderResult: MaterialSupplyOrderResult

    /**
     * Three setters write this title, and the last call wins: in the mixed cases setPartialTitle
     * runs after the other two, so the partial headline is the one that stays.
     */
    private val titleData = StateLiveData<String>()
    val title: LiveData<String> get() = titleData

    private val allRequestedData = StateLiveData<TriggerEvent>()
    val allRequested: LiveData<TriggerEvent> get() = allRequestedData

    private val allFailedData = StateLiveData<TriggerEvent>()
    val allFailed: LiveData<TriggerEvent> get() = allFailedData

    /**
     * Goes out through LiveDataEvents.emit as a ContentEvent, while the matching description and
     * icon are set directly with setValue.
     */
    private val requestedTitleData = StateLiveData<ContentEvent<String>>()
    val requestedTitle: LiveData<ContentEvent<String>> get() = requestedTitleData

    private val failedTitleData = StateLiveData<ContentEvent<String>>()
    val failedTitle: LiveData<ContentEvent<String>> get() = failedTitleData

    private val requestedDescriptionData = StateLiveData<String>()
    val requestedDescription: LiveData<String> get() = requestedDescriptionData

    private val requestedIconData = StateLiveData<Int>()
    val requestedIcon: LiveData<Int> get() = requestedIconData

    private val failedDescriptionData = StateLiveData<String>()
    val failedDescription: LiveData<String> get() = failedDescriptionData

    private val failedIconData = StateLiveData<Int>()
    val failedIcon: LiveData<Int> get() = failedIconData

    private val amountLoadedData = StateLiveData<TriggerEvent>()
    val amountLoaded: LiveData<TriggerEvent> get() = amountLoadedData

    private val amountErrorData = StateLiveData<TriggerEvent>()
    val amountError: LiveData<TriggerEvent> get() = amountErrorData

    /**
     * The repository is attached at construction, so it is in place before setOrder or refresh
     * calls load.
     */
    init {
        amountLoader.attach(anticipationRepository)
    }

    /**
     * Does not depend on setOrder: it dispatches an Item built with 4 and a ScreenTextsAction
     * holding two decoded strings.
     */
    fun initialize() {
        clickHandler.dispatch(CurrentDaySalesSummaryResponse.Item(4))
        clickHandler.dispatch(
            ScreenTextsAction(
                decodeChars(null, true, intArrayOf()).intern(),
                decodeChars(null, true, intArrayOf()).intern()
            )
        )
    }

    fun setOrder(
        orderResult: MaterialSupplyOrderResult
    ) {
        // Must come first, because showForOrder reads the field straight away.
        this.orderResult = orderResult
        this.showForOrder()
        this.loadAvailableAmount()
        this.sendScreenView()
        this.sendResultEvent()
    }

    private fun showForOrder() {
        // Each shown result picks its analytics events, its result labels and one of the display
        // helpers; the two single-kit success and failure pairs reuse the same string and icon
        // ids.
        when (orderResult) {
            // Both kits requested: showBrandMessage sets the success title and fires allRequested.
            // No card fields are filled.
            MaterialSupplyOrderResult.BOOTH_KITS_REQUESTED -> {
                this.sendScreenEvent(BobbinKitRequestedEvent())
                this.sendScreenEvent(BrandKitRequestedEvent())
                this.sendTextAlt(decodeChars(byteArrayOf(), true, intArrayOf()).intern())
                this.showBrandMessage()
            }
            MaterialSupplyOrderResult.BOBBIN_KIT_REQUESTED -> {
                this.sendScreenEvent(BobbinKitRequestedEvent())
                this.sendTextAlt(decodeChars(byteArrayOf(), true, intArrayOf()).intern())
                // Uses the same string and icon ids as the bobbin failure branch, but places them
                // on the requested card.
                this.setLiveText(ResourceTexts.getString(this, 2131953636), 2131231743)
            }
            MaterialSupplyOrderResult.BRAND_KIT_REQUESTED -> {
                this.sendScreenEvent(BrandKitRequestedEvent())
                this.sendTextAlt(decodeChars(byteArrayOf(), false, intArrayOf()).intern())
                this.setLiveText(ResourceTexts.getString(this, 2131953639), 2131231745)
            }
            MaterialSupplyOrderResult.BOOTH_KITS_FAILED -> {
                this.sendScreenEvent(BobbinKitFailedEvent())
                this.sendScreenEvent(BrandKitFailedEvent())
                this.sendTextAlt(decodeChars(byteArrayOf(), false, intArrayOf()).intern())
                this.showFailureExtras()
            }
            MaterialSupplyOrderResult.BOBBIN_KIT_FAILED -> {
                this.sendScreenEvent(BobbinKitFailedEvent())
                this.sendTextAlt(decodeChars(byteArrayOf(), false, intArrayOf()).intern())
                this.setTransactText(ResourceTexts.getString(this, 2131953636), 2131231743)
            }
            MaterialSupplyOrderResult.BRAND_KIT_FAILED -> {
                this.sendScreenEvent(BrandKitFailedEvent())
                this.sendTextAlt(decodeChars(byteArrayOf(), false, intArrayOf()).intern())
                this.setTransactText(ResourceTexts.getString(this, 2131953639), 2131231745)
            }
            // Sends two result labels, one for each kit, then showBobbinMessages puts the 639/745
            // pair on the failed card and the 636/743 pair on the requested card.
            MaterialSupplyOrderResult.BOBBIN_KIT_REQUESTED_AND_BRAND_FAILED -> {
                this.sendScreenEvent(BobbinKitRequestedEvent())
                this.sendScreenEvent(BrandKitFailedEvent())
                this.sendTextAlt(decodeChars(byteArrayOf(), true, intArrayOf()).intern())
                this.sendTextAlt(decodeChars(byteArrayOf(), false, intArrayOf()).intern())
                this.showBobbinMessages()
            }
            // Mirror of the case above: showBoothMessages puts the 639/745 pair on the requested
            // card and the 636/743 pair on the failed card.
            MaterialSupplyOrderResult.BOBBIN_KIT_FAILURE_AND_BRAND_REQUESTED -> {
                this.sendScreenEvent(BobbinKitFailedEvent())
                this.sendScreenEvent(BrandKitRequestedEvent())
                this.sendTextAlt(decodeChars(byteArrayOf(), false, intArrayOf()).intern())
                this.sendTextAlt(decodeChars(byteArrayOf(), false, intArrayOf()).intern())
                this.showBoothMessages()
            }
        }
    }

    /**
     * The first load sends both the merchant number and the company document.
     */
    private fun loadAvailableAmount() {
        amountLoader.load(
            this,
            commandHandler.getMerchantNumber(),
            commandHandler.getCompanyDocument()
        )
    }

    /**
     * Reloads with the same listener, but passes null in place of the company document.
     */
    fun refresh() {
        amountLoader.load(this, commandHandler.getMerchantNumber(), null)
    }

    override fun onAvailableAmountResult(result: AvailableAmountResult) {
        // Only these two result types trigger an event; any other result leaves both streams
        // untouched.
        when (result) {
            is AvailableAmountSuccess -> LiveDataEvents.trigger(amountLoadedData)
            is AvailableAmountError -> LiveDataEvents.trigger(amountErrorData)
        }
    }

    /**
     * Trace: setLiveText sets the success title, setTransactText replaces it with the failure
     * title, and setPartialTitle finally leaves the partial title.
     */
    private fun showBoothMessages() {
        this.setLiveText(ResourceTexts.getString(this, 2131953639), 2131231745)
        this.setTransactText(ResourceTexts.getString(this, 2131953636), 2131231743)
        this.setPartialTitle()
    }

    private fun showBobbinMessages() {
        this.setTransactText(ResourceTexts.getString(this, 2131953639), 2131231745)
        this.setLiveText(ResourceTexts.getString(this, 2131953636), 2131231743)
        this.setPartialTitle()
    }

    private fun showBrandMessage() {
        this.setTitleResource()
        LiveDataEvents.trigger(allRequestedData)
    }

    private fun showFailureExtras() {
        this.setFailureTitle()
        LiveDataEvents.trigger(allFailedData)
    }

    // Fills the card of the kit that was requested successfully.
    private fun setLiveText(liveTitle: String, iconRes: Int) {
        // Because of this call, a branch that fills only the requested card ends with the success
        // headline.
        this.setTitleResource()
        LiveDataEvents.emit(requestedTitleData, liveTitle)
        // The description is a formatted string that takes the kit title as its argument, so the
        // title and the description always name the same kit.
        requestedDescriptionData.setValue(
            ResourceTexts.getFormattedString(this, 2131953646, liveTitle)
        )
        requestedIconData.setValue(iconRes)
    }

    // Fills the card of the kit whose request failed.
    private fun setTransactText(transactTitle: String, iconRes: Int) {
        this.setFailureTitle()
        LiveDataEvents.emit(failedTitleData, transactTitle)
        failedDescriptionData.setValue(
            ResourceTexts.getFormattedString(this, 2131953645, transactTitle)
        )
        failedIconData.setValue(iconRes)
    }

    private fun setTitleResource() =
        titleData.setValue(
            ResourceTexts.getString(this, 2131953654)
        )

    private fun setFailureTitle() =
        titleData.setValue(
            ResourceTexts.getString(this, 2131953652)
        )

    private fun setPartialTitle() =
        titleData.setValue(
            ResourceTexts.getString(this, 2131953653)
        )

    fun onFirstOptionClick() {
        sendClick(FirstOptionClickEvent())
        // The second argument is how many decoded chars are kept. While the key repeat timeout is
        // below 65536 the shift gives 0, so 18 chars are kept.
        sendText(decodeBlocks(intArrayOf(), 18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern())
    }

    fun onSecondOptionClick() {
        sendClick(SecondOptionClickEvent())
        // Group of packed position 0 is 0, so 26 chars are kept.
        sendText(decodeBlocks(intArrayOf(), 26 - ExpandableListView.getPackedPositionGroup(0L)).intern())
    }

    private fun sendScreenView() {
        tracker.trackScreenView(
            ScreenNameContext(decodeBlocks(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 31).intern())
        )
    }

    private fun sendClick(event: ClickEvent) =
        tracker.trackClick(
            event,
            ScreenNameContext(decodeBlocks(intArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 31).intern())
        )

    private fun sendScreenEvent(event: ScreenEvent) =
        tracker.trackScreenEvent(
            event,
            ScreenNameContext(decodeBlocks(intArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 31).intern())
        )

    private fun sendResultEvent() {
        // A single result event, with a decoded name and no extra data, sent once for each
        // setOrder call.
        tracker.trackEvent(decodeChars(null, true, intArrayOf()).intern(), null)
    }

    private fun sendText(textId: String) {
        tracker.trackLabeledEvent(decodeChars(null, true, intArrayOf()).intern(), textId, null)
    }

    private fun sendTextAlt(textId: String) {
        tracker.trackResultEvent(decodeChars(null, true, intArrayOf()).intern(), textId, null)
    }

    /**
     * The decode tables and the cached label are shared by all instances. Both decoders lock on
     * their own state object, so concurrent calls do not interleave their loop indexes.
     */
    companion object {
        private lateinit var blockKeys: IntArray
        private lateinit var charTable: CharArray
        private val decodedLabel: String

        init {
            // Must run before any decode call, because both tables are lateinit and reading them
            // earlier throws.
            initDecodeTables()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // sign is 1 for a positive timeout and 0 for zero, giving a length of 31 or 32.
            decodedLabel = decodeBlocks(intArrayOf(), 32 - zoomControlsTimeout.sign).intern()
        }

        // Decodes text stored as pairs of 32-bit halves run through a 16-round Feistel network.
        private fun decodeBlocks(data: IntArray, length: Int): String = synchronized(BlockDecoderState.lock) {
            // Each pair of input ints is one 64-bit block, held as four 16-bit chars. data must
            // have an even size, or data[index + 1] goes out of bounds.
            val block = CharArray(4)
            val output = CharArray(data.size shl 1)
            // swapKeyOrder works on this clone, before and after each block, so blockKeys itself
            // is never changed by these calls.
            val keys = blockKeys.clone()
            BlockDecoderState.index = 0
            while (BlockDecoderState.index < data.size) {
                block[0] = (data[BlockDecoderState.index] shr 16).toChar()
                block[1] = data[BlockDecoderState.index].toChar()
                block[2] = (data[BlockDecoderState.index + 1] shr 16).toChar()
                block[3] = data[BlockDecoderState.index + 1].toChar()
                // Rebuilds the first int unchanged. For example, 0x12345678 splits into 0x1234 and
                // 0x5678, which recombine to 0x12345678.
                BlockDecoderState.left = (block[0].code shl 16) + block[1].code
                BlockDecoderState.right = (block[2].code shl 16) + block[3].code
                BlockDecoderState.swapKeyOrder(keys)
                // Each round XORs keys[round] into left, XORs roundFunction(left) into right, then
                // swaps the halves, using keys 0 to 15.
                for (round in 0 until 16) {
                    BlockDecoderState.left = BlockDecoderState.left xor keys[round]
                    BlockDecoderState.right =
                        BlockDecoderState.roundFunction(BlockDecoderState.left) xor BlockDecoderState.right
                    val previousLeft = BlockDecoderState.left
                    BlockDecoderState.left = BlockDecoderState.right
                    BlockDecoderState.right = previousLeft
                }
                // Undoes the last round's swap, then whitens the halves with keys[16] and
                // keys[17]. keys must therefore hold at least 18 entries.
                val previousLeft = BlockDecoderState.left
                BlockDecoderState.left = BlockDecoderState.right
                BlockDecoderState.right = previousLeft
                BlockDecoderState.right = previousLeft xor keys[16]
                BlockDecoderState.left = BlockDecoderState.left xor keys[17]
                block[0] = (BlockDecoderState.left ushr 16).toChar()
                block[1] = BlockDecoderState.left.toChar()
                block[2] = (BlockDecoderState.right ushr 16).toChar()
                block[3] = BlockDecoderState.right.toChar()
                BlockDecoderState.swapKeyOrder(keys)
                // Each block fills four output slots starting at index times 2. For example, index
                // 2 writes slots 4 to 7.
                output[BlockDecoderState.index shl 1] = block[0]
                output[(BlockDecoderState.index shl 1) + 1] = block[1]
                output[(BlockDecoderState.index shl 1) + 2] = block[2]
                output[(BlockDecoderState.index shl 1) + 3] = block[3]
                BlockDecoderState.index += 2
            }
            // Keeps only the first length chars, which drops any padding from the last block.
            // length above data.size times 2 throws.
            String(output, 0, length)
        }

        // Decodes text taken from the character table: optional bit unpacking, rotation, reversal and shift.
        private fun decodeChars(flags: ByteArray?, reverse: Boolean, params: IntArray): String =
            synchronized(CharDecoderState.lock) {
                // params must hold at least four values, in this order: offset into charTable,
                // length, shift, and rotation.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(charTable, offset, chars, 0, length)
                // Unpacking: each char becomes twice the stored code, plus its flag bit, minus the
                // previous unpacked char. Example: stored 5 with flag 1 after 0 gives 11; then
                // stored 7 with flag 0 gives 14 minus 11, which is 3. flags needs length entries.
                if (flags != null) {
                    val unpacked = CharArray(length)
                    CharDecoderState.index = 0
                    var previous = '\u0000'
                    while (CharDecoderState.index < length) {
                        if (flags[CharDecoderState.index].toInt() == 1) {
                            unpacked[CharDecoderState.index] =
                                ((chars[CharDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[CharDecoderState.index] =
                                ((chars[CharDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[CharDecoderState.index]
                        CharDecoderState.index++
                    }
                    chars = unpacked
                }
                // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab".
                // rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
                // The steps run in a fixed order: unpack, rotate, reverse, then shift. Changing
                // that order changes the result.
                if (reverse) {
                    val reversed = CharArray(length)
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < length) {
                        reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1]
                        CharDecoderState.index++
                    }
                    chars = reversed
                }
                // Subtracts shift from every char; a shift of zero or less skips this step. For
                // example, 'd' with shift 3 becomes 'a'.
                if (shift > 0) {
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < length) {
                        chars[CharDecoderState.index] = (chars[CharDecoderState.index].code - shift).toChar()
                        CharDecoderState.index++
                    }
                }
                String(chars)
            }

        /**
         * Assigns both lateinit tables. Only the companion's init calls it, before the first
         * decode.
         */
        private fun initDecodeTables() {
            blockKeys = intArrayOf()
            charTable = charArrayOf()
        }
    }
}
