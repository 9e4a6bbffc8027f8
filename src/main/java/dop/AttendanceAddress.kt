package dop

import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

/** A point of sale's attendance address, with the sales amount that ReferenceMonthViewModel shows it by. */
interface AttendanceAddress {
    fun salesAmount(): BigDecimal?

    /** What a screen built on an address calls back: it takes each period that a [crypto.BaseRequest] asks for. */
    interface Creator {
        fun onRequest(source: crypto.LabeledEntry, data: EstablishmentData, callback: crypto.BaseRequest.Callback)
    }
}

/** The reference month's description that ReferenceMonthViewModel holds. */
class MonthDescription

/** A value that a screen shows. */
class Outcome<out T>(val value: T)

/** Shows or hides a screen's state. */
object AnimationHelper {
    @JvmStatic
    fun <T> show(state: MutableLiveData<Outcome<T>>, value: T) {
        state.value = Outcome(value)
    }

    @JvmStatic
    fun <T> hide(state: MutableLiveData<T>) {
        state.value = null
    }
}
