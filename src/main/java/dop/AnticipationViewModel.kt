/*
 * Holds the LiveData state for a screen about anticipating receivables. loadSpannedText builds an
 * explanatory sentence whose regulation reference is highlighted, colored and made clickable. It
 * also publishes whether the receivable source is enabled. Clicking that span calls
 * refreshReceivables, which clears the single-receivable holder. load starts a first-payment
 * request built from the shared RequestHolder. The public LiveData properties expose the private
 * mutable holders read-only, so only this class writes them.
 */
package dop

import android.app.Application
import android.text.SpannableString
import androidx.lifecycle.LiveData

class AnticipationViewModel constructor(
    application: Application,
    private val firstPaymentUseCase: FirstPaymentUseCase,
    private val receivableSource: ReceivableSource
) : BaseViewModel(application) {
    /**
     * Kept so applySpan can resolve R.color.tema_azul against a context.
     */
    private val appContext: Application = application
    private val spannedTextData: MutableLiveValue<SpannableString> = MutableLiveValue()
    private val receivableLive: MutableLiveValue<Receivable> = MutableLiveValue<Receivable>()
    private val receivablesLive: MutableLiveValue<Receivable> = MutableLiveValue<Receivable>()
    private val hasRecordsData: MutableLiveValue<Boolean> = MutableLiveValue<Boolean>()
    val spannedText: LiveData<SpannableString>
    get() {
        val i = callCounter + 39
        lastState = i % 128
        val liveData: LiveData<SpannableString> = spannedTextData
        val i5 = lastState + 13
        callCounter = i5 % 128
        return liveData
    }

    fun loadSpannedText(): Unit {
        var normativa: String = "A partir de fevereiro/2021, com a normativa 4.734/3.952, você pode antecipar todos os seus recebíveis de outras maquininhas com as quais você trabalha, através da Empresa Exemplo."
        // indexOf returns -1 if the phrase is absent, which would give a span of -1 to 20.
        var startPosition: Int = normativa.indexOf("normativa 4.734/3.952")
        // 21 is the length of "normativa 4.734/3.952" (9 + 1 + 11), so endPosition is exclusive
        // and covers exactly that phrase.
        var endPosition: Int = startPosition.plus(21)
        var spannable: SpannableString = SpannableString(normativa)
        // Highlight the regulation reference, make it clickable and color it
        var textSpannable: SpannableString = SpanHelper.addSpan(spannable, startPosition, endPosition)
        // Tapping the span calls refreshReceivables through a bound reference, so the span holds
        // this view model.
        textSpannable = SpanHelper.addClickableSpan(textSpannable, startPosition, endPosition, this::refreshReceivables, true)
        textSpannable = SpanHelper.applySpan(textSpannable, appContext, startPosition, endPosition, R.color.tema_azul)
        spannedTextData.setValue(textSpannable)
        // Both parity branches set hasRecords to true and clear receivablesLive, so an enabled
        // source always produces that pair of updates.
        if (receivableSource.isEnabled()) {
            var i: Int = callCounter + 59
            lastState = i % 128
            if (i % 2 == 0) {
                hasRecordsData.setValue(true)
                LiveDataHelper.clear(receivablesLive)
            } else {
                hasRecordsData.setValue(true)
                LiveDataHelper.clear(receivablesLive)
                (null as AnticipationViewModel?)!!.hashCode()
            }
            i = callCounter + 87
            lastState = i % 128
            return
        }
        // Reached only when the source is disabled, letting observers hide the records section.
        hasRecordsData.setValue(false)
    }

    val receivableData: LiveData<Receivable>
    get() {
        val i = lastState + 37
        callCounter = i % 128
        val data: LiveData<Receivable> = receivableLive
        if (i % 2 == 0) {
            0 / 0
        }
        return data
    }

    /**
     * Invoked from the clickable span; it empties receivableLive for observers of receivableData.
     */
    fun refreshReceivables(): Unit {
        val i = lastState + 95
        callCounter = i % 128
        if (i % 2 == 0) {
            LiveDataHelper.clear(receivableLive)
            (null as Array<Any>?)!!.size
        } else LiveDataHelper.clear(receivableLive)
        val i1 = lastState + 63
        callCounter = i1 % 128
        if (i1 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    val hasRecords: LiveData<Boolean>
    get() {
        lastState = (callCounter + 29) % 128
        val data: LiveData<Boolean> = hasRecordsData
        lastState = (callCounter + 43) % 128
        return data
    }

    val receivables: LiveData<Receivable>
    get() {
        val i = callCounter + 77
        lastState = i % 128
        val data: LiveData<Receivable> = receivablesLive
        if (i % 2 != 0) {
            18 / 0
        }
        return data
    }

    fun load(): Unit {
        // The as cast throws if RequestHolder.request is null or not a PaymentRequest, so the
        // request must be stored before load runs.
        firstPaymentUseCase.execute(RequestHolder.request as PaymentRequest, InstallmentsCallback(1))
        val i = callCounter + 21
        lastState = i % 128
        if (i % 2 != 0) {
            (null as AnticipationViewModel?)!!.hashCode()
        }
    }

    /**
     * Because they live in the companion, both counters are shared by every instance of this
     * class.
     */
    companion object {
        // Counters driving the parity checks in the members above
        private var callCounter: Int = 1
        private var lastState: Int = 0
    }
}
