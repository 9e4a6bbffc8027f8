/*
 * Builds a Company for dependency injection. It checks that the scope and parameter holder are
 * non-null, resolves the unqualified ActivationApi from the scope and wraps it in a new Company.
 * ChannelSetupLambda registers INSTANCE as the factory for Company, bound as CompanyDataSource.
 * decodeString produces the null-check parameter names by looking up input indices in a character
 * table, using flags that initKeys sets during companion initialisation.
 */
package dop

import android.graphics.Color
import android.os.SystemClock
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class CompanySetupLambda internal constructor() :
    Lambda<Company>(2), Function2<InjectionScope, RequestBody2, Company> {
    override fun invoke(
        sdkInfo: InjectionScope,
        lifecycleOwner: RequestBody2
    ): Company {
        // Counter updates are reduced modulo 128 and do not affect the result.
        branchSeed = (branchState + 111) % 128
        val repository = createCompany(sdkInfo, lifecycleOwner)
        branchSeed = (branchState + 71) % 128
        return repository
    }

    companion object {
        private var tableShift: Int = 0
        private var table: CharArray? = null
        private var useChars: Boolean = false
        private var useBytes: Boolean = false

        // Counters that drive the odd/even branch checks of this class.
        private var branchSeed: Int = 1
        private var branchState: Int = 0

        @JvmField
        val INSTANCE: CompanySetupLambda

        init {
            initKeys()
            INSTANCE = CompanySetupLambda()
            branchState = (branchSeed + 3) % 128
        }

        @JvmStatic
        private fun createCompany(sdkInfo: InjectionScope, lifecycleOwner: RequestBody2): Company {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            Intrinsics.checkNotNullParameter(
                sdkInfo,
                decodeString(null, null, elapsedRealtimeNanos.compareTo(0L) + 126, byteArrayOf()).intern()
            )
            Intrinsics.checkNotNullParameter(
                lifecycleOwner,
                decodeString(null, null, Color.argb(0, 0, 0, 0) + 127, byteArrayOf()).intern()
            )
            // No qualifier is given, so this finds the ActivationApi singleton that
            // ChannelSetupLambda registers. A new Company is built around it on every call.
            val appDeps = sdkInfo.resolve(ActivationApi::class, null, null) as ActivationApi
            val repository = Company(appDeps)
            branchSeed = (branchState + 19) % 128
            return repository
        }

        // Decodes a string by looking up the given indices, read backwards, in the character table.
        @JvmStatic
        private fun decodeString(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
            // Guards the shared TableDecodeState length and index used as loop state.
            synchronized(TableDecodeState.lock) {
                val lookup = table
                val base = tableShift
                // The flags are checked in the order bytes, chars, ints. When both useBytes and
                // useChars are set, only the byte input is used and the other arguments are
                // ignored.
                if (useBytes) {
                    TableDecodeState.length = bytes!!.size
                    val out = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // Output position i reads input position length - 1 - i, so the input is
                        // consumed in reverse; with three inputs, output 0 comes from input 2.
                        // Byte inputs add shift to form the table index, while char and int inputs
                        // subtract it, and every looked-up code is lowered by tableShift.
                        out[TableDecodeState.index] = (lookup!![bytes[TableDecodeState.length
                                - 1 - TableDecodeState.index] + shift].code - base).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                }
                if (useChars) {
                    TableDecodeState.length = chars!!.size
                    val out = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (lookup!![chars[TableDecodeState.length
                                - 1 - TableDecodeState.index].code - shift].code - base).toChar()
                        TableDecodeState.index++
                    }
                    return String(out)
                }
                TableDecodeState.length = ints!!.size
                val out = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    out[TableDecodeState.index] = (lookup!![ints[TableDecodeState.length
                            - 1 - TableDecodeState.index] - shift].code - base).toChar()
                    TableDecodeState.index++
                }
                return String(out)
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // Fixes the table, its code offset and both mode flags used by decodeString.
            table = charArrayOf()
            tableShift = 42
            useBytes = true
            useChars = true
        }
    }
}
