/*
 * Shows a dialog whose tracking view model is an EventsViewModel resolved lazily from the parent
 * fragment's view model store. The first call to trackingType reads the lazy delegate, which runs
 * computeSize and then buildSize; buildSize needs the dialog to already have a parent fragment.
 * The resolved model goes to WebViewItem.Creator.attach before it is cast and cached. The
 * companion's show creates a new instance and displays it with a tag built by decode, which
 * rebuilds text from the shared character table while holding FlagDecodeState's lock.
 */
package dop

class EventsDialog : TrackingItemResponse() {
    /**
     * Being lazy, the parent lookup happens once, on first access, and the resulting model is kept
     * for this dialog instance.
     */
    private val viewModel: EventsViewModel by lazy { computeSize() }

    private fun computeSize(): EventsViewModel {
        val step = branchSeed + 107
        branchState = step % 128
        val size: EventsViewModel
        // branchSeed never changes, so step is always odd and the first branch is taken
        if (step % 2 != 0) {
            size = buildSize()
        } else {
            size = buildSize()
            val length = (null as Array<Any>?)!!.size
        }
        return size
    }

    private fun buildSize(): EventsViewModel {
        val fragment = requireParentFragment()
        val ownerProducer = { fragment }
        // The producer returns the parent fragment, cast to StoreOwner, so the model is looked up
        // in the parent's store rather than in this dialog's own.
        val viewModelStore = (ownerProducer() as StoreOwner).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = AdjustLinkResolution.onNavigationEvent(fragment)
        val resolved = AdjustLinkResolution.a.onMessageChannelReady(
            EventsViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null,
        )
        WebViewItem.Creator.attach(fragment, resolved)
        val size = resolved as EventsViewModel
        // branchSeed starts at 0, so step is 35 and branchState becomes 35; 35 is odd, so control
        // reaches the final return with the resolved model.
        val step = branchSeed + 35
        branchState = step % 128
        if (step % 2 == 0) {
            val quotient = 38 / 0
            return size
        }
        return size
    }

    override fun trackingType(): TrackingViewModel = viewModel

    companion object {
        private var counter = 0

        private var seed: Int = 1

        private var table: CharArray = charArrayOf()

        private var branchSeed = 0

        private var branchState = 1

        fun show(fragmentManager: DialogManager) {
            EventsDialog().show(
                fragmentManager,
                decode(
                    byteArrayOf(),
                    true,
                    intArrayOf(),
                ).intern(),
            )
            // counter starts at 0 and is never assigned here, so next is 125 and seed becomes 125
            // after every show call.
            val next = counter + 125
            seed = next % 128
            val parity = next % 2
        }

        // Rebuilds a string from a slice of the character table: optional bit unpacking,
        // rotation, reversal and a constant downward shift.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The lock guards FlagDecodeState.index, a shared counter that every loop below
            // reuses; concurrent decodes would otherwise overwrite each other's position.
            synchronized(FlagDecodeState.lock) {
                // params holds offset, length, shift and rotation in that order; offset plus
                // length must lie within table, and rotation must not exceed length.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = table
                var chars = CharArray(length)
                System.arraycopy(source, offset, chars, 0, length)

                if (flags != null) {
                    val unpacked = CharArray(length)
                    FlagDecodeState.index = 0
                    var previous = '\u0000'
                    while (FlagDecodeState.index < length) {
                        val index = FlagDecodeState.index
                        if (flags[index].toInt() == 1) {
                            // Each output char is twice the source code, plus one when the flag is
                            // 1, minus the previous output char; for example, code 65 with flag 1
                            // after a previous value of 0 gives 131.
                            unpacked[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[index] = ((chars[index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[index]
                        FlagDecodeState.index++
                    }
                    chars = unpacked
                }

                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Moves the first rotation chars to the end: with length 5 and rotation 2,
                    // abcde becomes cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }

                if (reverse) {
                    val reversed = CharArray(length)
                    FlagDecodeState.index = 0
                    while (FlagDecodeState.index < length) {
                        reversed[FlagDecodeState.index] = chars[length - FlagDecodeState.index - 1]
                        FlagDecodeState.index++
                    }
                    chars = reversed
                }

                if (shift > 0) {
                    FlagDecodeState.index = 0
                    while (FlagDecodeState.index < length) {
                        chars[FlagDecodeState.index] = (chars[FlagDecodeState.index].code - params[2]).toChar()
                        FlagDecodeState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
