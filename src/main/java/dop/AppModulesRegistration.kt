/*
 * Passes a DependencyModule to AppModules' core, data, domain and presentation registration calls,
 * in that sequence, through a shared singleton. Before and after that work, two companion counters
 * are set to a sum modulo 128; the registration calls themselves take only the module. The
 * companion's init runs initTables before it creates the instance, so the decoder settings are in
 * place before any use. A private decoder rebuilds strings from a character table while holding
 * ReverseLookupState's lock.
 */
package dop

internal class AppModulesRegistration() : Function1<DependencyModule, Unit> {

    override fun invoke(module: DependencyModule) {
        // After the companion init, stateB is 45, so this sets stateA to (45 + 103) % 128 = 20.
        val entry = stateB + 103
        stateA = entry % 128
        dispatch(module)
        val exit = stateB + 37
        stateA = exit % 128
    }

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var cipherChars: CharArray = charArrayOf()
        private var offset: Int = 0
        private var useBytes: Boolean = false
        private var useChars: Boolean = false

        @JvmField
        val instance: AppModulesRegistration

        init {
            initTables()
            instance = AppModulesRegistration()
            // stateA is still 0 here, so stateB becomes 45; every later counter update starts from
            // that value.
            stateB = (stateA + 45) % 128
        }

        private fun dispatch(module: DependencyModule) {
            val entry = stateB + 55
            stateA = entry % 128
            AppModules.registerCore(module)
            AppModules.registerData(module)
            AppModules.registerDomain(module)
            AppModules.registerPresentation(module)
            val exit = stateB + 43
            stateA = exit % 128
            // Never taken: stateB keeps its initial value, so the sum is always even.
            if (exit % 2 != 0) {
                (null as AppModulesRegistration?)!!.hashCode()
            }
        }

        // Builds a string by reading the index array backwards and shifting each table character.
        @Suppress("SameParameterValue")
        private fun decodeString(data: IntArray?, dataChar: CharArray?, keyAnd: Int, dataSecond: ByteArray): String {
            // ReverseLookupState.length and index are shared fields, so the lock keeps two
            // concurrent decodes from overwriting each other's loop position.
            synchronized(ReverseLookupState.lock) {
                val key = cipherChars
                val limit = offset
                // initTables sets useBytes, so the byte path is chosen; the char and int paths run
                // only if these flags change.
                return if (useBytes) {
                    ReverseLookupState.length = dataSecond.size
                    val decodedArray = CharArray(ReverseLookupState.length)
                    ReverseLookupState.index = 0
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        // Output position i reads input position n-1-i, so for n = 3 the first
                        // char comes from dataSecond[2]; bytes are signed, so keyAnd + b can index
                        // below keyAnd.
                        decodedArray[ReverseLookupState.index] = (key[keyAnd + dataSecond[ReverseLookupState.length - 1 - ReverseLookupState.index]].code - limit).toChar()
                        ReverseLookupState.index++
                    }
                    String(decodedArray)
                } else {
                    if (useChars) {
                        ReverseLookupState.length = dataChar!!.size
                        val decodedArray = CharArray(ReverseLookupState.length)
                        ReverseLookupState.index = 0
                        while (ReverseLookupState.index < ReverseLookupState.length) {
                            // Unlike the byte path, this path subtracts keyAnd from the input
                            // value rather than adding it.
                            decodedArray[ReverseLookupState.index] = (key[dataChar[ReverseLookupState.length - 1 - ReverseLookupState.index].code - keyAnd].code - limit).toChar()
                            ReverseLookupState.index++
                        }
                        String(decodedArray)
                    } else {
                        ReverseLookupState.length = data!!.size
                        val decodedArray = CharArray(ReverseLookupState.length)
                        ReverseLookupState.index = 0
                        while (ReverseLookupState.index < ReverseLookupState.length) {
                            decodedArray[ReverseLookupState.index] = (key[data[ReverseLookupState.length - 1 - ReverseLookupState.index] - keyAnd].code - limit).toChar()
                            ReverseLookupState.index++
                        }
                        String(decodedArray)
                    }
                }
            }
        }

        /**
         * Called from the companion init before the instance exists; decodeString subtracts offset
         * from every table character it reads.
         */
        internal fun initTables() {
            cipherChars = charArrayOf()
            offset = 285
            useBytes = true
            useChars = true
        }
    }
}
