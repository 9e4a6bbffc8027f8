/*
 * Builds a RemovedView from a ScrapView and an InstancePredicate resolved out of the dependency
 * scope. After init only shadowCounter changes, and it is always derived from counter, which keeps
 * the value init gives it. The private decrypt helper reads a slice of encodedChars starting at an
 * offset and XORs each char with index times key and with a mask char.
 */
package dop

internal object RemovedViewFactory : Function2<DependencyScope, AttributionInput, RemovedView> {

    private var decryptKey = -5355135574978134775

    private var counter = 1

    private var shadowCounter = 0

    private var encodedChars =
        charArrayOf()

    init {
        encodedChars =
            charArrayOf()

        // shadowCounter is 0, so counter becomes 99, and no later code changes it.
        counter =
            ((shadowCounter + 99) % 128)
    }

    private fun create(
        `$this$invoke`: DependencyScope,
        `if`: AttributionInput,
    ): RemovedView {
        val scrapView =
            `$this$invoke`.resolve(ScrapView::class, null, null) as ScrapView
        val instancePredicate =
            `$this$invoke`.resolve(InstancePredicate::class, null, null) as InstancePredicate

        return ((RemovedView(scrapView, instancePredicate)).also {
            shadowCounter =
                ((counter + 67) % 128)
        })
    }

    override fun invoke(p1: DependencyScope, p2: AttributionInput): RemovedView {
        // With counter at 99, the three writes give 48 here, 38 in create and 96 after create
        // returns, so shadowCounter ends at 96.
        shadowCounter =
            ((counter + 77) % 128)

        return (create(p1, p2).also {
            shadowCounter =
                ((counter + 125) % 128)
        })
    }

    // Decodes a slice of the masked table using the running index, the key and a mask char.
    private fun decrypt(byteBufferEmpty: Int, errorCaseZero: Int, snakeCase: Char): String {
        synchronized(ConfigDecodeState.lock) {
            val charArray = CharArray(byteBufferEmpty)
            ConfigDecodeState.index = 0
            while (ConfigDecodeState.index < byteBufferEmpty) {
                // Reads encodedChars starting at offset errorCaseZero, so offset plus length must
                // not exceed the array size.
                charArray[ConfigDecodeState.index] = (encodedChars[ConfigDecodeState.index + errorCaseZero].code
                        xor (ConfigDecodeState.index * decryptKey.toInt()) xor (snakeCase.code)).toChar()
                ConfigDecodeState.index++
            }
            return@decrypt String(charArray)
        }
    }
}
