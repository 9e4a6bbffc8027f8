/*
 * Compares two dates by day, week or month and maps the sign of the result to a RangeOrder, and
 * also builds localized text for a span or change between two dates. The comparison path runs
 * buildRequest into resolveRange, which hands week and month cases to compareWithBounds. Format
 * patterns come from decodeSeeded, which works on the shared SeedCharState under its lock, so
 * every decode in this object is serialized.
 */
package dop

import android.content.Context
import android.media.AudioTrack
import android.os.Process
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.util.Date

object DebitBrands {
    private const val seed: Long = -4369790530047014986L

    @JvmStatic
    fun buildRequest(date: Date, date1: Date, head: Boundary): RangeOrder {
        // Passes addMinutes as false, so a week or month bound is always truncated to the start of
        // its day.
        return resolveRange(date, date1, head, addMinutes = false)
    }

    @JvmStatic
    fun resolveRange(date: Date, date1: Date, head: Boundary, addMinutes: Boolean): RangeOrder {
        val dayStart = DateMath.startOfDay(date1)
        // For DAY both dates are truncated first, so a date at 10:00 on the same day as date1
        // gives 0 and so SAME.
        val delta = when (head) {
            Boundary.DAY -> DateMath.startOfDay(date).compareTo(dayStart)
            Boundary.WEEK -> compareWithBounds(dayStart, date, DateMath.weekBoundary(date), addMinutes)
            Boundary.MONTH -> compareWithBounds(dayStart, date, DateMath.monthBoundary(date), addMinutes)
        }
        // Only the sign of delta matters; positive means the first date sorts after the start of
        // date1's day.
        return when {
            delta == 0 -> RangeOrder.SAME
            delta > 0 -> RangeOrder.AFTER
            else -> RangeOrder.BEFORE
        }
    }

    private fun compareWithBounds(date: Date, date1: Date, bound: Date, addMinutes: Boolean): Int {
        // With addMinutes the bound is clamped to the given start when it reaches past it
        val limit = if (addMinutes && bound.time >= date.time) date else DateMath.startOfDay(bound)
        // A date inside the window counts as SAME; otherwise its start of day is compared against
        // the window start.
        return if (DateMath.isBetween(date, date1, limit)) 0 else DateMath.startOfDay(date1).compareTo(date)
    }

    @JvmStatic
    fun describeRange(context: Context, date: Date, date1: Date): String {
        val dateTime = DateMath.formatDate(date,
            decodeSeeded(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern())
        val timeA = DateMath.formatDate(date,
            decodeSeeded(charArrayOf(), View.resolveSizeAndState(0, 0, 0)).intern())
        val dateEnd = DateMath.formatDate(date1,
            decodeSeeded(charArrayOf(), Gravity.getAbsoluteGravity(0, 0)).intern())
        val timeB = DateMath.formatDate(date1,
            decodeSeeded(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16).intern())
        // Same-day spans use the shorter three-argument resource string; spans crossing days pass
        // both dates and both times.
        return if (DateMath.compareDays(date, date1) == 0) {
            context.getString(2131952223, dateTime, dateEnd, timeA)
        } else {
            context.getString(2131952222, dateTime, timeA, dateEnd, timeB)
        }
    }

    @JvmStatic
    fun describeChange(context: Context, date: Date, date1: Date): String {
        val timeA = Labels.label(DateMath.formatTime(date,
            decodeSeeded(charArrayOf(), Process.getGidForName("") + 1).intern()))
        val maxVolume = AudioTrack.getMaxVolume()
        val timeB = Labels.label(DateMath.formatTime(date1,
            decodeSeeded(charArrayOf(),
                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).intern()))
        // Equal labels collapse to one value instead of repeating it in the two-argument string.
        return if (timeA == timeB) {
            timeA
        } else {
            context.getString(2131954962, timeA, timeB)
        }
    }

    // Each char after the four-char header is XOR-ed with the header and a position-scaled seed
    private fun decodeSeeded(sections: CharArray, length: Int): String {
        // The lock matters because index and offset are shared fields; two unlocked callers would
        // overwrite each other's loop position.
        synchronized(SeedCharState.lock) {
            val out = SeedCharState.prepare(seed, sections, length)
            SeedCharState.index = 4
            while (SeedCharState.index < out.size) {
                // The first payload char has offset 0, so it is XOR-ed with the header alone.
                SeedCharState.offset = SeedCharState.index - 4
                out[SeedCharState.index] = (out[SeedCharState.index].code.toLong()
                        xor out[SeedCharState.index % 4].code.toLong()
                        xor (SeedCharState.offset * seed)).toInt().toChar()
                SeedCharState.index++
            }
            return String(out, 4, out.size - 4)
        }
    }
}
