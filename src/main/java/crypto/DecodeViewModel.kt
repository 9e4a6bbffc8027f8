/*
 * Turns a SimulationResult into formatted display strings held in LiveData fields, which a screen
 * reads through one getter per field. load fills the fields through showResult, then sets the
 * screen title through the navigator and records a screen view. saveImage, requestAction,
 * onPrimaryAction and onSecondaryAction turn user actions into posted events and tracking calls.
 * Nearly every method also moves two shared static counters, flowCounterEven and flowCounterOdd,
 * by fixed steps modulo 128 and branches on their parity. The text handed to the date formatters,
 * BitmapSaver, the company separator and the tracking calls is built at run time by decodeChars
 * and decodeBytes, which read the tables that initDecoder sets before KEY is computed.
 */
package crypto

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.LiveData

import br.com.nornetro.anticipation.entity.BankingDomicile
import br.com.nornetro.core.entity.CalendarHolder

import java.math.BigDecimal

/**
 * Implements SessionOwner by handing back the injected SessionManager. Each field is a private
 * ValueLiveData exposed only as read-only LiveData, so only this class can set values.
 */
class DecodeViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    navigator: Navigator,
    private val bitmapSaver: BitmapSaver,
    private val calendarHolder: CalendarHolder
) : BaseViewModel(application, navigator), SessionOwner {

    /**
     * Values come in pairs: a formatted value and a label or description that embeds it through
     * ResourceStrings.format. showResult sets each value before the label that reads it back.
     */
    private val amount = ValueLiveData<String>()
    private val amountLabel = ValueLiveData<String>()
    private val amountAvailable = ValueLiveData<String>()
    private val amountAvailableLabel = ValueLiveData<String>()
    private val periodRateLabel = ValueLiveData<String>()
    private val periodRateDescription = ValueLiveData<String>()
    private val effectuationRateLabel = ValueLiveData<String>()
    private val effectuationRateDescription = ValueLiveData<String>()
    private val calendarDate = ValueLiveData<String>()
    private val calendarDateLabel = ValueLiveData<String>()
    private val creditDate = ValueLiveData<String>()
    private val creditDateLabel = ValueLiveData<String>()
    private val typeLabel = ValueLiveData<String>()
    private val typeDescription = ValueLiveData<String>()
    private val paymentType = ValueLiveData<String>()
    private val paymentTypeLabel = ValueLiveData<String>()
    private val company = ValueLiveData<String>()
    private val companyLabel = ValueLiveData<String>()
    /**
     * Set only by showResult, to the result's list or to a new empty ArrayList; read by
     * bankingDomicileCount and bankingDomicileAt.
     */
    private val bankingDomiciles = ValueLiveData<List<BankingDomicile>>()
    /**
     * Receives the Uri of a stored bitmap through LiveDataEvents.postEvent in saveImage, and only
     * when the save returned a non-null Uri.
     */
    private val savedImageUri = ValueLiveData<ConsumableEvent<Uri>>()
    /**
     * Signalled through LiveDataEvents.postSignal by requestAction(true) and by every
     * onPrimaryAction call.
     */
    private val actionEvent = ValueLiveData<ActionSignal>()

    /**
     * Returns the constructor's manager. Counter example: with flowCounterOdd at 97, its value
     * after the companion init, flowCounterEven becomes (97+47)%128 = 16 and flowCounterOdd
     * becomes (16+65)%128 = 81.
     */
    override fun sessionManager(): SessionManager {
        val i = flowCounterOdd + 47
        flowCounterEven = i % 128
        val i1 = i % 2
        val sessionManager = this.sessionManager
        val i2 = flowCounterEven + 65
        flowCounterOdd = i2 % 128
        val i3 = i2 % 2
        return sessionManager
    }

    /**
     * Upcasts the private ValueLiveData so callers cannot post to it. Example: with
     * flowCounterEven at 0, flowCounterOdd becomes 95.
     */
    fun amount(): LiveData<String> {
        val i = flowCounterEven + 95
        flowCounterOdd = i % 128
        val i1 = i % 2
        val amount = this.amount as LiveData<String>
        val i2 = flowCounterOdd + 51
        flowCounterEven = i2 % 128
        if ((if (i2 % 2 != 0) 48 else 44) != 48) {
            return amount
        }
        val length = (null as Array<Any>?)!!.size
        return amount
    }

    /**
     * Example: with flowCounterOdd at 97, flowCounterEven becomes 116 and flowCounterOdd becomes
     * (116+61)%128 = 49.
     */
    fun amountLabel(): LiveData<String> {
        val i = flowCounterOdd + 19
        flowCounterEven = i % 128
        val i1 = i % 2
        val amountLabel = this.amountLabel as LiveData<String>
        val i2 = flowCounterEven + 61
        flowCounterOdd = i2 % 128
        val i3 = i2 % 2
        return amountLabel
    }

    fun amountAvailable(): LiveData<String> {
        val i = flowCounterEven + 23
        flowCounterOdd = i % 128
        val amountAvailable: LiveData<String>
        if ((if (i % 2 == 0) 0 else 1) != 0) {
            amountAvailable = this.amountAvailable as LiveData<String>
        } else {
            amountAvailable = this.amountAvailable as LiveData<String>
            val i1 = 55 / 0
        }
        val i1 = flowCounterOdd + 121
        flowCounterEven = i1 % 128
        val i2 = i1 % 2
        return amountAvailable
    }

    fun amountAvailableLabel(): LiveData<String> {
        val i = flowCounterEven + 21
        flowCounterOdd = i % 128
        val i1 = i % 2
        val amountAvailableLabel = this.amountAvailableLabel as LiveData<String>
        val i2 = flowCounterOdd + 1
        flowCounterEven = i2 % 128
        if ((if (i2 % 2 != 0) 35 else 56) != 35) {
            return amountAvailableLabel
        }
        val i3 = 74 / 0
        return amountAvailableLabel
    }

    /**
     * Unlike most getters, updates only flowCounterEven; flowCounterOdd is read but left
     * unchanged.
     */
    fun periodRateLabel(): LiveData<String> {
        val i = flowCounterOdd + 61
        flowCounterEven = i % 128
        val periodRateLabel: LiveData<String>
        if ((if (i % 2 != 0) 37 else 4) != 37) {
            periodRateLabel = this.periodRateLabel as LiveData<String>
        } else {
            periodRateLabel = this.periodRateLabel as LiveData<String>
            val length = (null as Array<Any>?)!!.size
        }
        return periodRateLabel
    }

    /**
     * The second counter step starts from the flowCounterEven value computed two lines earlier, so
     * the two updates depend on their order.
     */
    fun periodRateDescription(): LiveData<String> {
        val i = flowCounterOdd + 43
        flowCounterEven = i % 128
        val i1 = i % 2
        val periodRateDescription = this.periodRateDescription as LiveData<String>
        val i2 = flowCounterEven
        val i3 = i2 + 7
        val i4 = i3 % 128
        flowCounterOdd = i4
        val i5 = i3 % 2
        return periodRateDescription
    }

    fun effectuationRateLabel(): LiveData<String> {
        val i = flowCounterOdd + 33
        flowCounterEven = i % 128
        val i1 = i % 2
        val effectuationRateLabel = this.effectuationRateLabel as LiveData<String>
        val i2 = flowCounterEven + 65
        flowCounterOdd = i2 % 128
        if ((if (i2 % 2 == 0) 49 else 51) != 51) {
            (null as DecodeViewModel?)!!.hashCode()
            return effectuationRateLabel
        }
        return effectuationRateLabel
    }

    fun effectuationRateDescription(): LiveData<String> {
        val i = flowCounterOdd + 19
        flowCounterEven = i % 128
        val i1 = i % 2
        val effectuationRateDescription = this.effectuationRateDescription as LiveData<String>
        val i2 = flowCounterEven + 69
        flowCounterOdd = i2 % 128
        if ((if (i2 % 2 == 0) 1 else 0) != 0) {
            (null as DecodeViewModel?)!!.hashCode()
            return effectuationRateDescription
        }
        return effectuationRateDescription
    }

    /**
     * Updates only flowCounterOdd, from flowCounterEven plus 37.
     */
    fun calendarDate(): LiveData<String> {
        val i1 = flowCounterEven + 37
        flowCounterOdd = i1 % 128
        val i = if (i1 % 2 == 0) 93 else 98
        val data: LiveData<String>
        if (i != 98) {
            data = calendarDate as LiveData<String>
            val i2 = 21 / 0
        } else {
            data = calendarDate as LiveData<String>
        }
        return data
    }

    fun calendarDateLabel(): LiveData<String> {
        val i = flowCounterOdd + 81
        flowCounterEven = i % 128
        val i1 = i % 2
        val calendarDateLabel = this.calendarDateLabel as LiveData<String>
        val i2 = flowCounterEven + 51
        flowCounterOdd = i2 % 128
        val i3 = i2 % 2
        return calendarDateLabel
    }

    fun creditDate(): LiveData<String> {
        val i = flowCounterEven + 77
        flowCounterOdd = i % 128
        val creditDate: LiveData<String>
        if ((if (i % 2 == 0) 25 else 78) != 78) {
            creditDate = this.creditDate as LiveData<String>
            val i1 = 33 / 0
        } else {
            creditDate = this.creditDate as LiveData<String>
        }
        return creditDate
    }

    fun creditDateLabel(): LiveData<String> {
        val i = flowCounterOdd + 63
        flowCounterEven = i % 128
        val data: LiveData<String>
        if ((if (i % 2 != 0) 0 else 1) != 0) {
            data = creditDateLabel as LiveData<String>
        } else {
            val liveData = creditDateLabel
            data = liveData as LiveData<String>
            val i1 = 91 / 0
        }
        val i1 = flowCounterOdd + 9
        flowCounterEven = i1 % 128
        val i2 = i1 % 2
        return data
    }

    fun typeLabel(): LiveData<String> {
        val i1 = flowCounterEven + 65
        flowCounterOdd = i1 % 128
        val i = if (i1 % 2 == 0) 1 else 0
        val typeLabel: LiveData<String>
        if (i != 1) {
            typeLabel = this.typeLabel as LiveData<String>
        } else {
            typeLabel = this.typeLabel as LiveData<String>
            val i2 = 18 / 0
        }
        return typeLabel
    }

    fun typeDescription(): LiveData<String> {
        val i = flowCounterEven + 19
        flowCounterOdd = i % 128
        val i1 = i % 2
        val typeDescription = this.typeDescription as LiveData<String>
        val i2 = flowCounterOdd + 95
        flowCounterEven = i2 % 128
        if ((if (i2 % 2 != 0) 15 else 79) != 79) {
            val i3 = 62 / 0
            return typeDescription
        }
        return typeDescription
    }

    fun paymentType(): LiveData<String> {
        val i = flowCounterOdd + 57
        flowCounterEven = i % 128
        val paymentType: LiveData<String>
        if ((if (i % 2 != 0) 1 else 0) != 0) {
            paymentType = this.paymentType as LiveData<String>
            (null as DecodeViewModel?)!!.hashCode()
        } else {
            paymentType = this.paymentType as LiveData<String>
        }
        return paymentType
    }

    fun paymentTypeLabel(): LiveData<String> {
        val i1 = flowCounterOdd + 13
        flowCounterEven = i1 % 128
        val i = if (i1 % 2 == 0) 70 else 2
        val paymentTypeLabel = this.paymentTypeLabel as LiveData<String>
        if (i != 70) {
            val length = (null as Array<Any>?)!!.size
        }
        return paymentTypeLabel
    }

    /**
     * Both counter writes go to flowCounterEven, and the second replaces the first. Example: with
     * flowCounterOdd at 97, it becomes 84 and then (97+51)%128 = 20.
     */
    fun company(): LiveData<String> {
        val counter = flowCounterOdd
        val i = counter + 115
        val i1 = i % 128
        flowCounterEven = i1
        val i2 = i % 2
        val data = company as LiveData<String>
        val i3 = flowCounterOdd + 51
        flowCounterEven = i3 % 128
        val i4 = i3 % 2
        return data
    }

    /**
     * Both writes go to flowCounterOdd, and the one on the second step is the one that stays.
     */
    fun companyLabel(): LiveData<String> {
        val i = flowCounterEven + 67
        flowCounterOdd = i % 128
        val i1 = i % 2
        val data = companyLabel as LiveData<String>
        val i2 = flowCounterEven + 91
        flowCounterOdd = i2 % 128
        val i3 = i2 % 2
        return data
    }

    fun savedImageUri(): LiveData<ConsumableEvent<Uri>> {
        val i = flowCounterOdd + 77
        flowCounterEven = i % 128
        val i1 = i % 2
        val savedImageUri: LiveData<ConsumableEvent<Uri>>
        if ((if (i1 != 0) 38 else 31) != 38) {
            savedImageUri = this.savedImageUri as LiveData<ConsumableEvent<Uri>>
        } else {
            savedImageUri = this.savedImageUri as LiveData<ConsumableEvent<Uri>>
            val i2 = 93 / 0
        }
        val i2 = flowCounterEven + 69
        flowCounterOdd = i2 % 128
        if ((if (i2 % 2 == 0) 86 else 9) == 9) {
            return savedImageUri
        }
        (null as DecodeViewModel?)!!.hashCode()
        return savedImageUri
    }

    fun actionEvent(): LiveData<ActionSignal> {
        val i = flowCounterEven
        val i1 = i + 57
        val i2 = i1 % 128
        flowCounterOdd = i2
        val actionEvent: LiveData<ActionSignal>
        if ((if (i1 % 2 == 0) 1 else 0) == 0) {
            actionEvent = this.actionEvent as LiveData<ActionSignal>
        } else {
            actionEvent = this.actionEvent as LiveData<ActionSignal>
            val i3 = 11 / 0
        }
        val i3 = flowCounterEven + 17
        flowCounterOdd = i3 % 128
        val i4 = i3 % 2
        return actionEvent
    }

    /**
     * Returns 0 while bankingDomiciles has never been set, that is, before load received a
     * non-null result. Otherwise it returns the list size.
     */
    fun bankingDomicileCount(): Int {
        val value = bankingDomiciles.value
        val i = 1
        val size: Int
        if (value != null) {
            val i1 = flowCounterEven + 95
            flowCounterOdd = i1 % 128
            val i2 = i1 % 2
            size = value.size
        } else {
            size = 0
        }
        val i2 = flowCounterEven + 47
        flowCounterOdd = i2 % 128
        val i1 = if (i2 % 2 == 0) 0 else i
        if (i1 != 0) {
            return size
        }
        val i3 = 15 / 0
        return size
    }

    /**
     * Position must lie in 0 until bankingDomicileCount(). The list must already be set by
     * showResult, because value!! throws NullPointerException on a null list.
     */
    fun bankingDomicileAt(position: Int): BankingDomicile {
        val i1 = flowCounterOdd + 111
        flowCounterEven = i1 % 128
        val domicile: BankingDomicile
        if ((if (i1 % 2 != 0) 69 else 24) != 24) {
            val value = bankingDomiciles.value
            domicile = value!![position]
            (null as DecodeViewModel?)!!.hashCode()
        } else {
            val value = bankingDomiciles.value
            domicile = value!![position]
        }
        val i2 = flowCounterEven + 23
        flowCounterOdd = i2 % 128
        val i3 = i2 % 2
        return domicile
    }

    /**
     * A null result skips showResult and leaves every display field as it was, but the title is
     * still set and a screen view is still tracked.
     */
    fun load(result: SimulationResult?) {
        val i = flowCounterEven + 43
        flowCounterOdd = i % 128
        if ((if (i % 2 == 0) 32 else 29) != 29) {
            (null as DecodeViewModel?)!!.hashCode()
            if (result != null) {
                showResult(result)
            }
        } else if (result != null) {
            showResult(result)
        }
        // The title goes to the navigator before the screen view is recorded, so both happen once
        // per load call, whatever the result.
        showTitle()
        trackScreenView()
        val i2 = flowCounterEven + 117
        flowCounterOdd = i2 % 128
        val i1 = i2 % 2
        if (i1 == 0) {
            val length = (null as Array<Any>?)!!.size
            return
        }
    }

    /**
     * Fills the display fields from result in three groups. The simulationValue group and the
     * simulation group are each skipped when that part is null, which leaves their fields at
     * earlier values. The calendar date, the type and the banking domiciles are set on every call,
     * and the company fields only when the session holds a company.
     */
    private fun showResult(result: SimulationResult) {
        val simulationValue = result.simulationValue()
        val i = 1
        if (simulationValue != null) {
            val i1 = flowCounterEven + 117
            flowCounterOdd = i1 % 128
            val i2 = i1 % 2
            val simulation = result.simulation()
            // Falls back to BigDecimal.ZERO both when result.simulation() is null and when
            // effectuationRate returns null for the credit day, so the rate label always gets a
            // number.
            val effectuationRate: BigDecimal =
                simulation?.effectuationRate(simulationValue.creditDay()) ?: BigDecimal.ZERO
            // Amounts pass true as NumberFormatter's second argument, while both rate values just
            // below pass false.
            amount.value = NumberFormatter.format(simulationValue.amount(), true)
            val owner = this as ContextOwner
            effectuationRateLabel.value = ResourceStrings.format(owner,
                R.string.anticipation_effectuation_rate,
                NumberFormatter.format(effectuationRate, false))
            periodRateLabel.value = ResourceStrings.format(owner,
                R.string.anticipation_period_rate,
                NumberFormatter.format(simulationValue.periodRate(), false))
            // The offset is 127 for any thread priority in Android's -20..19 range: priority+20 is
            // then 0..39, and shifting right by 6 gives 0.
            creditDate.value = DateFormatter.format(simulationValue.creditDate(),
                decodeChars(null, null, ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127,
                    byteArrayOf()).intern())
            // Reads the amount back through amount(), so the label must be built after the
            // assignment above. Swapping them would embed the previous load's amount.
            amountLabel.value = ResourceStrings.format(owner,
                R.string.anticipation_amount, amount().value)
            // Built from effectuationRateLabel(), the already formatted rate label, not from the
            // raw rate.
            effectuationRateDescription.value = ResourceStrings.format(owner,
                R.string.anticipation_effectuation_rate_description, effectuationRateLabel().value)
            periodRateDescription.value = ResourceStrings.format(owner,
                R.string.anticipation_period_rate_description, periodRateLabel().value)
            creditDateLabel.value = ResourceStrings.format(owner,
                R.string.anticipation_credit_date, creditDate().value)
        }
        val simulation = result.simulation()
        if (simulation != null) {
            val i1 = flowCounterOdd + 41
            flowCounterEven = i1 % 128
            val i2 = i1 % 2
            amountAvailable.value = NumberFormatter.format(simulation.amountAvailable(), true)
            paymentType.value = simulation.paymentType()
            val owner = this as ContextOwner
            amountAvailableLabel.value = ResourceStrings.format(owner,
                R.string.anticipation_amount_available, amountAvailable().value)
            paymentTypeLabel.value = ResourceStrings.format(owner,
                R.string.anticipation_payment_type, paymentType().value)
        }
        // Color.green(0) is 0, so this pattern comes from decodeChars with offset 127, the same
        // offset as the credit-date pattern.
        calendarDate.value = LocalDateFormatter.format(calendarHolder.localDate,
            decodeChars(null, null, Color.green(0) + 127, byteArrayOf()).intern())
        val owner = this as ContextOwner
        calendarDateLabel.value = ResourceStrings.format(owner,
            R.string.anticipation_calendar_date, calendarDate().value)
        // typeLabel gets a plain resource lookup of TypeLabels.labelRes(result.type()), and
        // typeDescription then embeds that text.
        typeLabel.value = ResourceStrings.get(owner, TypeLabels.labelRes(result.type()))
        typeDescription.value = ResourceStrings.format(owner,
            R.string.anticipation_type_description, typeLabel().value)
        // The company string joins code, a decoded separator and name. The offset is 127 while
        // KeyEvent.getMaxKeyCode() stays below 65536, because the shift by 16 then yields 0.
        val currentCompany = sessionManager().session().company
        if (currentCompany != null) {
            company.value = StringBuilder().append(currentCompany.code)
                .append(decodeChars(null, null, (KeyEvent.getMaxKeyCode() shr 16) + 127,
                    byteArrayOf()).intern()).append(currentCompany.name).toString()
            companyLabel.value = ResourceStrings.format(owner,
                R.string.anticipation_company, company().value)
        }
        val bankingDomiciles = this.bankingDomiciles
        val list = result.bankingDomiciles()
        // After this line the domicile list is never null for a loaded result: a missing list
        // becomes an empty one, so count is 0 and no index is valid.
        bankingDomiciles.value = if (list == null) ArrayList() else list
        val i1 = flowCounterEven + 91
        flowCounterOdd = i1 % 128
        if ((if (i1 % 2 != 0) 0 else i) != 0) {
            val i2 = 86 / 0
            return
        }
    }

    /**
     * Fetches the summary title resource and sends it to Navigator.Companion.navigate as a
     * TextCommand, together with navigationContext().
     */
    private fun showTitle() {
        val title = ResourceStrings.get(this as ContextOwner, R.string.anticipation_summary_title)
        Navigator.Companion.navigate(navigationContext(), TextCommand(title) as NavigationCommand,
            null, 6, null)
        val i = flowCounterOdd + 5
        flowCounterEven = i % 128
        if ((if (i % 2 != 0) 72 else 24) != 72) {
            return
        }
        (null as DecodeViewModel?)!!.hashCode()
    }

    /**
     * Stores the bitmap through bitmapSaver under a decoded name, with offset 127 by the same
     * thread-priority reasoning as in showResult. Nothing is posted when save returns null.
     */
    fun saveImage(bitmap: Bitmap) {
        val bitmapSaver = this.bitmapSaver
        val i = 0
        val uri = bitmapSaver.save(decodeChars(null, null,
            127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), byteArrayOf()).intern(), bitmap)
        if (uri != null) {
            val i1 = flowCounterEven + 73
            flowCounterOdd = i1 % 128
            // Both branches post the same Uri event; the counter parity only decides which branch
            // runs.
            if ((if (i1 % 2 == 0) 1 else i) != 1) {
                LiveDataEvents.postEvent(savedImageUri, uri)
            } else {
                LiveDataEvents.postEvent(savedImageUri, uri)
                (null as DecodeViewModel?)!!.hashCode()
            }
            val i2 = flowCounterOdd + 101
            flowCounterEven = i2 % 128
            val i3 = i2 % 2
        }
    }

    /**
     * Passing false posts nothing and only moves the counters. Passing true posts one actionEvent
     * signal.
     */
    fun requestAction(enabled: Boolean) {
        if ((if (enabled) 61 else 96) != 96) {
            val i = flowCounterOdd + 115
            flowCounterEven = i % 128
            if ((if (i % 2 != 0) 0 else 1) != 1) {
                LiveDataEvents.postSignal(actionEvent)
                val i1 = 8 / 0
            } else {
                LiveDataEvents.postSignal(actionEvent)
            }
        }
        val i = flowCounterEven + 117
        flowCounterOdd = i % 128
        val i1 = i % 2
    }

    /**
     * Posts the action signal first and then reports a click. The click label comes from
     * decodeBytes, whose five arguments are computed from platform constants and helpers instead
     * of being written out.
     */
    fun onPrimaryAction() {
        val i = flowCounterEven + 19
        flowCounterOdd = i % 128
        val i1 = i % 2
        LiveDataEvents.postSignal(actionEvent)
        val i2 = 693698357 - ExpandableListView.getPackedPositionChild(0L)
        val i3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 113
        val i4 = -177557493 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val b = (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        trackClick(decodeBytes(i2, i3, i4, b,
            (33 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1))
                .toShort()).intern())
        val i5 = flowCounterEven + 57
        flowCounterOdd = i5 % 128
        val i6 = i5 % 2
    }

    /**
     * The counter parity picks between two decodeChars calls that differ only in the offset
     * expression: 127 plus the shifted jump-tap timeout, or 74 shifted by that timeout plus 122.
     */
    fun onSecondaryAction() {
        val i = flowCounterOdd + 75
        flowCounterEven = i % 128
        trackClick((if ((if (i % 2 != 0) 56 else 40) != 56)
            decodeChars(null, null, (ViewConfiguration.getJumpTapTimeout() shr 16) + 127,
                byteArrayOf())
        else
            decodeChars(null, null, 74 shr (ViewConfiguration.getJumpTapTimeout() + 122),
                byteArrayOf())).intern())
        val i1 = flowCounterEven + 107
        flowCounterOdd = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Reports a screen view with a name from decodeBytes. The seed term varies only by the sign of
     * SystemClock.uptimeMillis().
     */
    private fun trackScreenView() {
        val i = flowCounterEven + 101
        flowCounterOdd = i % 128
        val i1 = i % 2
        val i2 = 693698301 - android.os.Process.getGidForName("")
        val i3 = (ViewConfiguration.getPressedStateDuration() shr 16) - 113
        val uptimeMillis = SystemClock.uptimeMillis()
        trackScreen(decodeBytes(i2, i3,
            -177557543 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
            TextUtils.getOffsetAfter("", 0).toByte(), (Color.argb(0, 0, 0, 0) - 98).toShort()).intern())
        val i4 = flowCounterOdd + 53
        flowCounterEven = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * Forwards to trackEvent with two decoded strings, then the caller's label, then null as the
     * last argument.
     */
    private fun trackClick(label: String) {
        val i = flowCounterOdd + 39
        flowCounterEven = i % 128
        val i1 = i % 2
        trackEvent(decodeBytes(693698302 - (ViewConfiguration.getScrollBarSize() shr 8),
            TextUtils.indexOf("", "", 0, 0) - 113, AndroidCharacter.getMirror('0').code - 177557592,
            Drawable.resolveOpacity(0, 0).toByte(), (Color.rgb(0, 0, 0) + 16777118).toShort()).intern(),
            decodeChars(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                byteArrayOf()).intern(), label, null)
        val i2 = flowCounterOdd + 105
        flowCounterEven = i2 % 128
        if ((if (i2 % 2 != 0) 56 else 23) != 56) {
            return
        }
        val length = (null as Array<Any>?)!!.size
    }

    companion object {
        // Control-flow counters; their parities keep the guarded failing branches from running.
        private var flowCounterEven = 0
        private var flowCounterOdd = 1

        /**
         * Lookup table for decodeChars. It is lateinit, so any decodeChars call before initDecoder
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var charTable: CharArray
        /**
         * Subtracted from every character that decodeChars looks up in charTable.
         */
        private var charTableOffset = 0
        /**
         * decodeChars checks this flag before useCharInput, so byte input wins when both are true,
         * as initDecoder sets them.
         */
        private var useByteInput = false
        private var useCharInput = false
        /**
         * Added to decodeBytes' seed to form the first output character.
         */
        private var firstCharDelta = 0
        /**
         * Added to decodeBytes' start argument to locate entries in byteTable or shortTable.
         */
        private var byteTableBase = 0
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        /**
         * Added both to decodeBytes' length argument and to any length entry read from a table.
         */
        private var byteTableDelta = 0

        /**
         * Public static string computed once in the companion init.
         */
        @JvmField
        val KEY: String

        init {
            // Must run before KEY is built, because decodeChars reads charTable and the mode flags
            // that initDecoder sets.
            initDecoder()
            KEY = decodeChars(null, null, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127,
                byteArrayOf()).intern()
            val i = flowCounterEven + 97
            flowCounterOdd = i % 128
            if ((if (i % 2 == 0) 43 else 88) != 88) {
                val i1 = 73 / 0
            }
        }

        // Decodes a string by reading the input backwards through the char table.
        private fun decodeChars(codes: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            val decoded: String
            // CharDecoderState.length and index are shared static loop state. Without the lock,
            // concurrent calls would overwrite each other's position. The early returns below
            // still release the lock, because Kotlin's inline synchronized exits the monitor in a
            // finally block.
            synchronized(CharDecoderState.lock) {
                val table = charTable
                val shift = charTableOffset
                if (useByteInput) {
                    CharDecoderState.length = bytes!!.size
                    val out = CharArray(CharDecoderState.length)
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < CharDecoderState.length) {
                        out[CharDecoderState.index] = table[bytes[CharDecoderState.length
                                - 1 - CharDecoderState.index] + offset] - shift
                        CharDecoderState.index++
                    }
                    return String(out)
                }
                if (useCharInput) {
                    CharDecoderState.length = chars!!.size
                    val out = CharArray(CharDecoderState.length)
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < CharDecoderState.length) {
                        out[CharDecoderState.index] = table[chars[CharDecoderState.length
                                - 1 - CharDecoderState.index].code - offset] - shift
                        CharDecoderState.index++
                    }
                    return String(out)
                }
                // Reached only when both mode flags are false. codes must then be non-null, or the
                // !! throws.
                CharDecoderState.length = codes!!.size
                val out = CharArray(CharDecoderState.length)
                CharDecoderState.index = 0
                while (CharDecoderState.index < CharDecoderState.length) {
                    out[CharDecoderState.index] = table[codes[CharDecoderState.length
                            - 1 - CharDecoderState.index] - offset] - shift
                    CharDecoderState.index++
                }
                decoded = String(out)
            }
            return decoded
        }

        // Decodes a string as running sums over the byte (or short) table.
        private fun decodeBytes(start: Int, length: Int, seed: Int, mask: Byte, delta: Short): String {
            val decoded: String
            // Guards the shared ByteDecoderState fields, in the same way decodeChars guards
            // CharDecoderState.
            synchronized(ByteDecoderState.lock) {
                val builder = StringBuilder()
                var count = length + byteTableDelta
                val zero = 0
                val fromTable: Int
                // A computed count of exactly -1 means the real length is stored in the table
                // itself, at byteTableBase+start.
                if (count == -1) {
                    fromTable = 1
                } else {
                    fromTable = 0
                }
                if (fromTable != 0) {
                    // The byte table takes precedence whenever it is non-null. The short table is
                    // consulted only when byteTable is null, and its entries wrap at 16 bits
                    // instead of 8.
                    if (byteTable != null) {
                        count = (byteTable!![byteTableBase + start] + byteTableDelta).toByte().toInt()
                    } else {
                        count = (shortTable!![byteTableBase + start] + byteTableDelta).toShort().toInt()
                    }
                }
                if (count > 0) {
                    // The remaining count-1 entries occupy indices start+base through
                    // start+base+count-2, each moved up by one when the length came from the
                    // table, so the length entry is skipped. They are read from the highest index
                    // down.
                    ByteDecoderState.position = start + count - 2 + byteTableBase + (if (fromTable != 0) 1 else zero)
                    ByteDecoderState.current = (seed + firstCharDelta).toChar()
                    builder.append(ByteDecoderState.current)
                    ByteDecoderState.previous = ByteDecoderState.current
                    ByteDecoderState.index = 1
                    while (ByteDecoderState.index < count) {
                        if (byteTable != null) {
                            val value = byteTable!![ByteDecoderState.position--]
                            ByteDecoderState.current = (ByteDecoderState.previous.code
                                    + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = shortTable!![ByteDecoderState.position--]
                            ByteDecoderState.current = (ByteDecoderState.previous.code
                                    + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(ByteDecoderState.current)
                        ByteDecoderState.previous = ByteDecoderState.current
                        ByteDecoderState.index++
                    }
                }
                decoded = builder.toString()
            }
            return decoded
        }

        /**
         * Sets every decoder parameter. With both input flags true, decodeChars always uses byte
         * input, and because byteTable is non-null, decodeBytes never reads shortTable.
         */
        internal fun initDecoder() {
            charTable = charArrayOf()
            charTableOffset = 102
            useByteInput = true
            useCharInput = true
            firstCharDelta = 177557591
            byteTableBase = -693698255
            byteTable = byteArrayOf()
            byteTableDelta = 112
        }
    }
}
