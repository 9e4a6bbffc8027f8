/*
 * Wraps a subtitle string as an AccountEntry and returns it unchanged from the text getter, which
 * also rewrites the shared companion counter.
 */
package crypto

class AccountSubtitle(private val subtitle: String) : AccountEntry() {
    private companion object {
        private var counter = 0
        private var guard = 1
    }

    internal val text : String
        get() {
            // counter bookkeeping; it does not affect the returned value
            var i = guard + 67
            counter = i % 128
            val value = this.subtitle
            i = guard + 43
            counter = i % 128
            return value
        }
}
