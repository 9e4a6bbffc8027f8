/*
 * Holds a custom path and a detail string, both fixed at construction. They are exposed through
 * getters that also advance two counters shared by every instance.
 */
package dop

class CustomPathDetail(customPath: String, detail: String) {
    private val path: String = customPath
    private val detailValue: String = detail

    val detail: String
        get() {
            // From the initial state, entry is 27 and exit is 27 + 75 = 102, which is even, so the
            // first read returns normally.
            val entry = guardCounter + 27
            guardIndex = entry % 128
            val result = this.detailValue
            val exit = guardIndex + 75
            guardCounter = exit % 128
            // Counter guard: an odd value fails with an ArithmeticException
            if (exit % 2 != 0) {
                val unused = 13 / 0
            }
            return result
        }
    val customPath: String
        get() {
            val entry = guardIndex + 25
            guardCounter = entry % 128
            val result = this.path
            // Counter guard: an odd value fails with a NullPointerException
            if (entry % 2 != 0) {
                (null as CustomPathDetail?)!!.superHashCode()
            }
            val exit = guardIndex + 99
            guardCounter = exit % 128
            return result
        }

    /**
     * Returns the superclass identity hash; here it is only called on a null reference inside the
     * guard.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var guardIndex: Int = 1

        private var guardCounter: Int = 0
    }
}
