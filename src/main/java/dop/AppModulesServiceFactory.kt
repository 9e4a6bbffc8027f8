/*
 * Builds a ServiceFacade from a dependency scope: invoke resolves a ServiceSource and a
 * ServiceStore from the scope and wraps them both in the facade. Two companion counters are
 * updated modulo 128 around that call and are not passed to it. The companion init runs initTables
 * before it creates the shared instance. A private decoder rebuilds strings from a byte or short
 * table as running sums, holding DecodeScratch's lock.
 */
package dop

internal class AppModulesServiceFactory() : Function2<DependencyScope, AttributionInput, ServiceFacade> {

    override fun invoke(scope: DependencyScope, parameters: AttributionInput): ServiceFacade {
        // After init, stateC is 39, so stateA becomes (39 + 121) % 128 = 32.
        val entry = stateC + 121
        stateA = entry % 128
        val facade = buildResult(scope, parameters)
        val exit = stateA + 93
        stateC = exit % 128
        return facade
    }

    companion object {
        private var stateA: Int = 0
        private var stateC: Int = 1
        private var charBase: Int = 0
        private var base: Int = 0
        private var byteTable: ByteArray? = null
        private var offset: Int = 0
        private var shortTable: ShortArray? = null

        @JvmField
        val instance: AppModulesServiceFactory

        init {
            initTables()
            instance = AppModulesServiceFactory()
            stateC = (stateA + 39) % 128
        }

        private fun buildResult(scope: DependencyScope, parameters: AttributionInput): ServiceFacade {
            // The `as` cast throws if resolve returns null or an object of another type.
            val anyHashCode = scope.resolve(ServiceSource::class, null, null) as ServiceSource
            val dataHex = scope.resolve(ServiceStore::class, null, null) as ServiceStore
            val facade = ServiceFacade(anyHashCode, dataHex)
            stateC = (stateA + 99) % 128
            return facade
        }

        // Rebuilds a string from running sums of table values, reading the table backwards.
        @Suppress("SameParameterValue")
        private fun decode(keyAnd: Int, limit: Int, key: Int, keyTwo: Byte, anyLimit: Short): String {
            // DecodeScratch holds position, count and the previous character as shared fields, so
            // the lock keeps concurrent decodes from mixing them.
            synchronized(DecodeScratch.lock) {
                val output = StringBuilder()
                // With offset 28, a limit of -29 gives -1, which selects the length stored in the
                // table.
                var source = limit + offset
                val fromTable = source == -1
                // A length of -1 means the real length is stored in the table itself.
                if (fromTable) {
                    // The stored value is truncated to a byte or short after offset is added, so
                    // it can come out zero or negative.
                    source = if (byteTable != null) {
                        (byteTable!![base + keyAnd] + offset).toByte().toInt()
                    } else {
                        (shortTable!![base + keyAnd] + offset).toShort().toInt()
                    }
                }
                // A length of zero or less returns an empty string.
                if (source > 0) {
                    // Reading starts at the slot for the last character and moves down; the extra
                    // 1 steps past the slot that held the length.
                    DecodeScratch.position = keyAnd + source - 2 + base + (if (fromTable) 1 else 0)
                    // Only the first character comes from the arguments rather than the table.
                    DecodeScratch.current = (key + charBase).toChar()
                    output.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count = 1
                    while (DecodeScratch.count < source) {
                        if (byteTable != null) {
                            val value = byteTable!![DecodeScratch.position--]
                            // Each character is the previous code plus (value + anyLimit,
                            // truncated to a byte) xor keyTwo; for example, with a previous code
                            // of 100, a sum of 5 and keyTwo 1, it is 100 + 4 = 104.
                            DecodeScratch.current = (DecodeScratch.previous.code + ((value + anyLimit).toByte().toInt() xor keyTwo.toInt())).toChar()
                        } else {
                            val value = shortTable!![DecodeScratch.position--]
                            DecodeScratch.current = (DecodeScratch.previous.code + ((value + anyLimit).toShort().toInt() xor keyTwo.toInt())).toChar()
                        }
                        output.append(DecodeScratch.current)
                        DecodeScratch.previous = DecodeScratch.current
                        DecodeScratch.count++
                    }
                }
                return output.toString()
            }
        }

        /**
         * byteTable is set and shortTable stays null, so decode always takes the byte branches.
         */
        internal fun initTables() {
            charBase = 2135729389
            base = -1604480557

            byteTable = byteArrayOf()

            offset = 28
        }
    }
}
