/*
 * Tracks per-index counters, flags and due dates in a key-value store, with every key built by
 * appending an index to a prefix string. The companion decodes strings by reading an input array
 * backwards and mapping each element through a char table minus a key. It also holds the shared
 * instance, whose constructor passes one decoded string to the superclass. Creator methods read or
 * update the entries for index i. Its counter methods increment, reset or compare those entries
 * against limits from onNavigationEvent().
 */
package dop

import android.text.TextUtils
import crypto.CharDecodeLock as checkAdjustAdRevenue
import java.util.Date

class AnticipationBalanceFlagResponse private constructor() : CreditSimulateValues(
    onNavigationEvent(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, byteArrayOf()).intern()
) {
    /**
     * The init block is declared before the instance field, so charTable is assigned before the
     * constructor runs the decoder; if the order were swapped, reading the lateinit table would
     * throw.
     */
    companion object {
        private var decodeFromChars = false
        private lateinit var charTable: CharArray
        private var tableKey = 0
        private var decodeFromBytes = false

        init {
            initCharTable()
        }

        @JvmField
        val onNavigationEvent: AnticipationBalanceFlagResponse = AnticipationBalanceFlagResponse()

        // Decodes a string by reading the codes backwards and mapping them through the char table.
        private fun onNavigationEvent(codes: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The loop counters are shared fields on another object rather than locals, so the
            // lock keeps two callers from overwriting each other's index.
            synchronized(checkAdjustAdRevenue.extraCallback) {
                val table = charTable
                val key = tableKey
                if (decodeFromBytes) {
                    checkAdjustAdRevenue.onMessageChannelReady = bytes!!.size
                    val result = CharArray(checkAdjustAdRevenue.onMessageChannelReady)
                    checkAdjustAdRevenue.ICustomTabsCallback = 0
                    while (checkAdjustAdRevenue.ICustomTabsCallback < checkAdjustAdRevenue.onMessageChannelReady) {
                        result[checkAdjustAdRevenue.ICustomTabsCallback] = (table[bytes[checkAdjustAdRevenue.onMessageChannelReady
                                - 1 - checkAdjustAdRevenue.ICustomTabsCallback] + offset].code - key).toChar()
                        checkAdjustAdRevenue.ICustomTabsCallback++
                    }
                    return String(result)
                }
                if (decodeFromChars) {
                    checkAdjustAdRevenue.onMessageChannelReady = chars!!.size
                    val result = CharArray(checkAdjustAdRevenue.onMessageChannelReady)
                    checkAdjustAdRevenue.ICustomTabsCallback = 0
                    while (checkAdjustAdRevenue.ICustomTabsCallback < checkAdjustAdRevenue.onMessageChannelReady) {
                        result[checkAdjustAdRevenue.ICustomTabsCallback] = (table[chars[checkAdjustAdRevenue.onMessageChannelReady
                                - 1 - checkAdjustAdRevenue.ICustomTabsCallback].code - offset].code - key).toChar()
                        checkAdjustAdRevenue.ICustomTabsCallback++
                    }
                    return String(result)
                }
                checkAdjustAdRevenue.onMessageChannelReady = codes!!.size
                val result = CharArray(checkAdjustAdRevenue.onMessageChannelReady)
                checkAdjustAdRevenue.ICustomTabsCallback = 0
                while (checkAdjustAdRevenue.ICustomTabsCallback < checkAdjustAdRevenue.onMessageChannelReady) {
                    result[checkAdjustAdRevenue.ICustomTabsCallback] = (table[codes[checkAdjustAdRevenue.onMessageChannelReady
                            - 1 - checkAdjustAdRevenue.ICustomTabsCallback] - offset].code - key).toChar()
                    checkAdjustAdRevenue.ICustomTabsCallback++
                }
                return String(result)
            }
        }

        /**
         * Both flags are set to true, so only the byte branch of the decoder is reached.
         */
        private fun initCharTable() {
            charTable = charArrayOf()
            tableKey = 105
            decodeFromBytes = true
            decodeFromChars = true
        }
    }

    abstract class Creator : getTotalBlockedAnticipation {

        /**
         * Ordinals 0 to 4 each pick a different limit getter from setDefaultImpl(); any other
         * ordinal throws.
         */
        override fun extraCallbackWithResult(creator: AnticipationBankDomicile.Creator): Int {
            val limit: Int
            when (creator.ordinal) {
                0 -> limit = onNavigationEvent().setDefaultImpl().onNavigationEvent()
                1 -> limit = onNavigationEvent().setDefaultImpl().ICustomTabsCallback()
                2 -> limit = onNavigationEvent().setDefaultImpl().extraCallbackWithResult()
                3 -> limit = onNavigationEvent().setDefaultImpl().onMessageChannelReady()
                4 -> limit = onNavigationEvent().setDefaultImpl().extraCallback()
                else -> throw NoWhenBranchMatchedException()
            }
            return limit
        }

        /**
         * The list order differs from the ordinal order used in the when above.
         */
        override fun onRelationshipValidationResult(): List<AnticipationBankDomicile.Creator> {
            return mutableListOf(
                AnticipationBankDomicile.Creator.extraCallbackWithResult,
                AnticipationBankDomicile.Creator.extraCallback,
                AnticipationBankDomicile.Creator.ICustomTabsCallback,
                AnticipationBankDomicile.Creator.onMessageChannelReady,
                AnticipationBankDomicile.Creator.onNavigationEvent
            )
        }

        override fun onPostMessage(): String {
            return onNavigationEvent().setDefaultImpl().ICustomTabsCallbackStub()
        }

        /**
         * A negative stored value is raised by one on each call and the method returns false.
         * Stored -2 becomes -1 (false), then 0 (false), and the next call returns true.
         */
        override fun extraCallbackWithResult(i: Int): Boolean {
            val storedValue = onNavigationEvent().getDefaultImpl()
                .extraCallbackWithResult(StringBuilder().append(onNavigationEvent().extraCallback()).append(i)
                    .toString(), onNavigationEvent().onPostMessage())
            if (storedValue < 0) {
                extraCallback(storedValue, i)
                return false
            }
            return true
        }

        override fun onMessageChannelReady(l: Long, i: Int) {
            onNavigationEvent(l, i)
        }

        /**
         * The old string is read before the new one is written. The return compares s itself, not
         * the written value, so a null s is compared as null even though the fallback string is
         * what gets written.
         */
        override fun extraCallback(s: String?, i: Int): Boolean {
            val previous = onNavigationEvent().getDefaultImpl()
                .ICustomTabsCallback(StringBuilder().append(onNavigationEvent().ICustomTabsCallbackDefault())
                    .append(i).toString(), onNavigationEvent().ICustomTabsCallbackStub())
            val defaultImpl = onNavigationEvent().getDefaultImpl()
            val key = StringBuilder().append(onNavigationEvent().ICustomTabsCallbackDefault()).append(i).toString()
            val value = s ?: onNavigationEvent().ICustomTabsCallbackStub()
            defaultImpl.extraCallbackWithResult(key, value)
            return s != previous
        }

        /**
         * The first limit is checked before the second, so if both limits are equal the first
         * branch wins. Reaching the first limit sets the flag and still increments the count.
         * Reaching the second limit clears both entries and returns true. Any other count is
         * incremented and the method returns false.
         */
        override fun onNavigationEvent(i: Int): Boolean {
            val count = onNavigationEvent().getDefaultImpl()
                .extraCallbackWithResult(StringBuilder()
                    .append(onNavigationEvent().ICustomTabsCallbackStubProxy()).append(i).toString(),
                    onNavigationEvent().onPostMessage())
            if (count == onNavigationEvent().ICustomTabsCallback()) {
                asBinder(i)
                extraCallbackWithResult(count, i)
                return false
            }
            if (count == onNavigationEvent().extraCallbackWithResult()) {
                ICustomTabsCallback(i)
                return true
            }
            extraCallbackWithResult(count, i)
            return false
        }

        /**
         * The flag entry is cleared before the count entry, and the result is always 0 because
         * onPostMessage(Int) returns a constant.
         */
        override fun ICustomTabsCallback(i: Int): Int {
            removeFlag(i)
            return onPostMessage(i)
        }

        /**
         * The due date is saved as a string of epoch milliseconds so that extraCallback(Int) can
         * parse it back with parseLong.
         */
        private fun onNavigationEvent(l: Long, i: Int) {
            val date = extraCallback(l)
            onNavigationEvent().getDefaultImpl()
                .extraCallbackWithResult(StringBuilder().append(onNavigationEvent().asBinder()).append(i)
                    .toString(), date.time.toString())
        }

        /**
         * The day count is truncated with toInt(), so a Long beyond the Int range wraps before it
         * is added.
         */
        private fun extraCallback(l: Long): Date {
            val time: Date = onNavigationEvent().onMessageChannelReady().getCalendar().time
            return DateHelper.addDays(time, l.toInt())
        }

        private fun asBinder(i: Int) {
            onNavigationEvent().getDefaultImpl()
                .extraCallback(StringBuilder().append(onNavigationEvent().onRelationshipValidationResult())
                    .append(i).toString(), true)
        }

        /**
         * A missing entry, seen when the fallback string comes back, counts as due and returns
         * true. Otherwise the stored millis are parsed, which throws NumberFormatException on
         * non-numeric text, and compared with the current date. The current time is taken from
         * getDate() here, but the saved date was based on getCalendar().
         */
        override fun extraCallback(i: Int): Boolean {
            val stored = onNavigationEvent().getDefaultImpl()
                .ICustomTabsCallback(StringBuilder().append(onNavigationEvent().asBinder()).append(i).toString(),
                    onNavigationEvent().ICustomTabsCallbackStub())
            val isEmpty = stored == onNavigationEvent().ICustomTabsCallbackStub()
            if (isEmpty) {
                return isEmpty
            }
            val parsed = java.lang.Long.parseLong(stored)
            return onNavigationEvent().onMessageChannelReady().getDate().time >= parsed
        }

        private fun removeFlag(i: Int) {
            onNavigationEvent().getDefaultImpl()
                .extraCallbackWithResult(StringBuilder()
                    .append(onNavigationEvent().onRelationshipValidationResult()).append(i).toString())
        }

        /**
         * Clears the count entry for i and always reports 0 as the new count.
         */
        private fun onPostMessage(i: Int): Int {
            onNavigationEvent().getDefaultImpl()
                .extraCallbackWithResult(StringBuilder()
                    .append(onNavigationEvent().ICustomTabsCallbackStubProxy()).append(i).toString())
            return 0
        }

        /**
         * Reads the flag that asBinder sets, with false as the default.
         */
        override fun onMessageChannelReady(i: Int): Boolean {
            return onNavigationEvent().getDefaultImpl()
                .ICustomTabsCallback(StringBuilder().append(onNavigationEvent().onRelationshipValidationResult())
                    .append(i).toString(), false)
        }

        /**
         * Writes count + 1 under the same key that onNavigationEvent(Int) reads, which advances
         * the counter by one step.
         */
        private fun extraCallbackWithResult(count: Int, i: Int) {
            val defaultImpl = onNavigationEvent().getDefaultImpl()
            defaultImpl.onNavigationEvent(StringBuilder().append(onNavigationEvent().ICustomTabsCallbackStubProxy())
                .append(i).toString(), count + 1)
        }

        /**
         * Writes value + 1 under the key read by extraCallbackWithResult(Int), moving a negative
         * value one step toward zero.
         */
        private fun extraCallback(value: Int, i: Int) {
            onNavigationEvent().getDefaultImpl()
                .onNavigationEvent(StringBuilder().append(onNavigationEvent().extraCallback()).append(i).toString(),
                    value + 1)
        }
    }
}
