/*
 * Builds past-and-future date-range filter periods for a sales view and wraps them as chip items.
 * The week, two-week and month builders share one shape: prepAnchor pulls the end of the past
 * range back a day when the default flag is false, the past range ends at that anchor, and the
 * future range starts the day after base. Only the span lengths, the FilterPeriod subtype and the
 * label resource differ between them. Custom periods are labelled from a payload's two dates.
 */
package dop

import android.content.Context
import java.util.Date

object SalesOfDay {

    private const val STRING_KEY = -3548874202460667446L

    private fun getShifted(ref: Date, delta: Int): Date {
        val result = ref.plusDays(delta)
        return result
    }

    // Moves the anchor back by one day unless shift is set
    private fun prepAnchor(dt: Date, shift: Boolean): Date {
        var d = dt
        if (!shift) {
            d = d.plusDays(-1)
        }
        return d
    }

    @JvmStatic
    fun hoursFor(origin: Context, anchorDate: Date = Date(), useDefault: Boolean = true): FilterPeriod {
        return buildHours(origin, anchorDate, useDefault)
    }

    @JvmStatic
    fun hoursOf(c: Context, asDefault: Boolean): FilterPeriod {
        val anchor = Date()
        return buildHoursAlt(c, anchor, asDefault)
    }

    @JvmStatic
    fun hoursWithFlags(origin: Context, dt: Date = Date(), asDefault: Boolean = true): FilterPeriod {
        return buildHoursAlt2(origin, dt, asDefault)
    }

    private fun buildHours(origin: Context, base: Date, defaultMode: Boolean): FilterPeriod {
        val anchor = prepAnchor(base, defaultMode)

        val pastStart = getShifted(anchor, -6)
        val firstSection = EstablishmentData(pastStart, anchor)

        // The future range is measured from base, not from the anchor, so the one-day pull-back
        // never moves it.
        val futStart = getShifted(base, 1)
        val futEnd = getShifted(base, 7)
        val secondSection = EstablishmentData(futStart, futEnd)

        val showDefault = origin.getString(R.string.text_show_default)
        return FilterPeriod.Week(firstSection, secondSection, showDefault)
    }

    private fun buildHoursAlt(origin: Context, base: Date, defaultMode: Boolean): FilterPeriod {
        val anchor = prepAnchor(base, defaultMode)

        val pastStart = getShifted(anchor, -14)
        val firstSection = EstablishmentData(pastStart, anchor)

        val futStart = getShifted(base, 1)
        val futEnd = getShifted(base, 15)
        val secondSection = EstablishmentData(futStart, futEnd)

        val showDefault = origin.getString(R.string.text_show_default_alt)
        return FilterPeriod.TwoWeeks(firstSection, secondSection, showDefault)
    }

    private fun buildHoursAlt2(origin: Context, base: Date, defaultMode: Boolean): FilterPeriod {
        val anchor = prepAnchor(base, defaultMode)

        // This has the same shape with thirty-day spans: anchor minus 29 through the anchor, and
        // base plus 1 through base plus 30.
        val pastStart = getShifted(anchor, -29)
        val firstSection = EstablishmentData(pastStart, anchor)

        val futStart = getShifted(base, 1)
        val futEnd = getShifted(base, 30)
        val secondSection = EstablishmentData(futStart, futEnd)

        val showDefault = origin.getString(R.string.text_show_default_2x)
        return FilterPeriod.Month(firstSection, secondSection, showDefault)
    }

    // Rendering labels
    private fun formatLabel(ctx: Context, data: EstablishmentData): String {
        val startStr =
            data.startDate.formatWith(decode(charArrayOf(), 26801).intern())
        val endStr =
            data.endDate.formatWith(decode(charArrayOf(), 26801).intern())

        return ctx.getString(R.string.text_forecast_day, startStr, endStr)
    }

    /**
     * The payload goes in the first slot and the second is null; createReadyAlt swaps the slots,
     * and both take their label from the payload's dates.
     */
    @JvmStatic
    fun createReady(ctx: Context, payload: EstablishmentData): FilterPeriod.Custom =
        FilterPeriod.Custom(payload, null, formatLabel(ctx, payload))

    @JvmStatic
    fun createReadyAlt(ctx: Context, payload: EstablishmentData): FilterPeriod.Custom =
        FilterPeriod.Custom(null, payload, formatLabel(ctx, payload))

    @JvmStatic
    fun createIdentifier(locId: Int, wire: FilterPeriod): PeriodChipItem =
        PeriodChipItem.Period(locId, false, wire)

    @JvmStatic
    fun createNamedIdentifier(locId: Int, tag: String): PeriodChipItem =
        PeriodChipItem.Text(locId, false, tag)

    /**
     * Only this factory sets the boolean flag to true, and it pairs it with the DEFAULT creator.
     */
    @JvmStatic
    fun createDefaultIdentifier(locId: Int): PeriodChipItem =
        PeriodChipItem.AttendanceCreator(
            locId,
            true,
            AttendanceScheduleItem.Creator.DEFAULT
        )

    // Decodes an obfuscated string literal using the shared decoder state
    private fun decode(chars: CharArray, key: Int): String {
        val result: String
        // The key and index live in the shared StringDecoderState, so the lock keeps concurrent
        // callers from overwriting each other's loop counter mid-decode.
        synchronized(StringDecoderState.lock) {
            StringDecoderState.key = key
            val decoded = CharArray(chars.size)
            StringDecoderState.index = 0
            while (StringDecoderState.index < chars.size) {
                // Each char is XORed with index times key, widened to Long, XORed with STRING_KEY,
                // then narrowed back to a char.
                decoded[StringDecoderState.index] =
                    ((chars[StringDecoderState.index].code xor StringDecoderState.index * StringDecoderState.key)
                        .toLong() xor STRING_KEY).toInt().toChar()
                StringDecoderState.index++
            }
            result = String(decoded)
        }
        return result
    }

}
