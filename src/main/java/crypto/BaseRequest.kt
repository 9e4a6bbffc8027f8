/*
 * Remembers the last requested period so that reload can hand it to the subclass's loadData
 * without the caller rebuilding it. Periods reach the creator only through requestData. The two
 * fetch helpers call requestData after the subclass's createHoursText and toEstablishmentData have
 * turned the dates into a period.
 */
package crypto

import android.app.Application
import dop.AttendanceAddress
import dop.EstablishmentData
import dop.HoursText
import java.util.Date

/**
 * A request of a period's data that a screen's period filter makes: a subclass turns the dates chosen
 * into the period ([createHoursText], [toEstablishmentData]), and [requestData] hands each period with
 * its [Callback] to the [AttendanceAddress.Creator] that the screen hands in; [reload] asks again for
 * the last one.
 */
abstract class BaseRequest(
    private val application: Application,
    private val creator: AttendanceAddress.Creator,
    private val config: LabeledEntry
) {
    /** What a request offers when it fails: its code, its value and the retry. */
    class Callback(val code: Int, val value: String, val retry: () -> Unit)

    /**
     * Null until the first requestData call. It is set before the creator is called, so it is
     * already recorded even if the creator throws.
     */
    private var period: EstablishmentData? = null

    abstract fun dispatchClick()

    abstract fun loadData(data: EstablishmentData)

    abstract fun createHoursText(date: Date, date1: Date): HoursText

    abstract fun selectDate(date: Date)

    abstract fun changeDate(date: Date)

    abstract fun toEstablishmentData(text: HoursText): EstablishmentData

    fun getAppContext(): Application = application

    fun getSource(): LabeledEntry = config

    /**
     * Records the period first, so that a later reload repeats this same period.
     */
    fun requestData(data: EstablishmentData, callback: Callback) {
        period = data
        creator.onRequest(config, data, callback)
    }

    /** The chosen day alone. */
    fun fetchByDate(date: Date, callback: Callback) =
        requestData(toEstablishmentData(createHoursText(date, date)), callback)

    /** From the chosen day to today. */
    fun fetchPeriod(date: Date, callback: Callback) =
        requestData(toEstablishmentData(createHoursText(date, Date())), callback)

    /**
     * Calls loadData, not requestData, so the creator is not asked again and period stays as it
     * was. Before any request has been made, this does nothing.
     */
    fun reload() {
        period?.let { loadData(it) }
    }
}
