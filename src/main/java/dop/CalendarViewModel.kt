/*
 * Drives the calendar step of a multi-step scheduling flow on top of SchedulingViewModel,
 * publishing one-shot UI events and texts through private LiveEvent fields exposed as read-only
 * LiveData and forwarding navigation to the scheduling navigator. A calendar request first
 * compares the merchant's first establishment type with a decoded string, and either fires a skip
 * event or launches an installment fetch. The fetch callbacks in the lambda classes reach back
 * through the companion accessors to reset or advance the step and fire the finish and success
 * events. Step progression runs from advanceStep into showStep or showLastStep, which set button
 * and text state, navigate, then call refreshState.
 */
package dop

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.nornetro.core.entity.CalendarHolder

open class CalendarViewModel(
    application: Application,
    accessTraceLegacyProvider: AccessTraceLegacyProvider,
    private val getEffectuationSchedulingComposedUseCase: SchedulingNavigator,
    private val getEligibleInstallmentsUseCase: EligibleInstallmentsUseCase,
    private val getFirstInstallmentUseCase: FirstInstallmentUseCase,
    calendarHolder: CalendarHolder
) : SchedulingViewModel(
    application,
    accessTraceLegacyProvider,
    getEffectuationSchedulingComposedUseCase,
    getFirstInstallmentUseCase,
    getEligibleInstallmentsUseCase,
    calendarHolder
) {

    /**
     * One-shot selection events; each onItemSelected call fires exactly one of these two.
     */
    private val _lastItemSelected = LiveEvent<EmptyEvent>()
    private val _itemSelected = LiveEvent<EmptyEvent>()
    /**
     * Computed once at construction by picking one of two string resources; first() throws
     * NoSuchElementException on an empty establishment list, so the merchant must have at least
     * one establishment before this view model is built.
     */
    private val _headerText =
        LiveEvent<String>().apply {
            setValue(
                if (getFirstInstallmentUseCase.currentMerchant().establishments.first().type ==
                    decode(
                        (37120 - android.os.Process.getGidForName("")).toChar(),
                        Color.rgb(0, 0, 0) + 16777227,
                        View.resolveSizeAndState(0, 0, 0),
                    ).intern()
                ) {
                    getApplication<Application>().getString(2131952125)
                } else {
                    getApplication<Application>().getString(2131952124)
                },
            )
        }
    /**
     * The finish event is fired by both the success and the failure callback, so observers see it
     * on either outcome, while the succeeded event follows only a success.
     */
    private val _requestStarted = LiveEvent<EmptyEvent>()
    private val _requestFinished = LiveEvent<EmptyEvent>()
    private val _requestSucceeded = LiveEvent<EmptyEvent>()
    private val _requestSkipped = LiveEvent<EmptyEvent>()

    /**
     * Read-only views over the private events, so observers can listen but cannot trigger them.
     */
    val lastItemSelected: LiveData<EmptyEvent>
        get() = _lastItemSelected

    val itemSelected: LiveData<EmptyEvent>
        get() = _itemSelected

    val headerText: LiveData<String>
        get() = _headerText

    val requestStarted: LiveData<EmptyEvent>
        get() = _requestStarted

    val requestFinished: LiveData<EmptyEvent>
        get() = _requestFinished

    val requestSucceeded: LiveData<EmptyEvent>
        get() = _requestSucceeded

    val requestSkipped: LiveData<EmptyEvent>
        get() = _requestSkipped

    fun onItemSelected(
        position: Int,
        itemCount: Int,
    ) {
        // Only the final index counts as last: with itemCount 5, position 4 fires lastItemSelected
        // and positions 0 to 3 fire itemSelected.
        if (position == itemCount - 1) {
            LiveEvents.trigger(_lastItemSelected)
        } else {
            LiveEvents.trigger(_itemSelected)
        }
    }

    fun fetchInstallments() {
        // Passes this view model to the task, whose results are routed through the companion
        // accessors.
        CoroutineHelper.launch(FetchInstallmentsTask(this, null))
    }

    private fun dispatchRequestSucceeded() {
        LiveEvents.trigger(_requestSucceeded)
    }

    fun openStep(position: Int) {
        // Converts a zero-based position into a one-based step number, so position 0 opens
        // StepDestination(1).
        getEffectuationSchedulingComposedUseCase.navigate(StepDestination(position + 1))
    }

    fun cancel() {
        getEffectuationSchedulingComposedUseCase.navigate(CancelDestination)
    }

    fun openSummary() {
        getEffectuationSchedulingComposedUseCase.navigate(SummaryDestination)
    }

    fun returnToLastStep() {
        // Step 3 matches the bound at which advanceStep switches to showLastStep.
        getEffectuationSchedulingComposedUseCase.navigateFrom(ReturnOrigin, StepDestination(3))
    }

    fun goBack() {
        getEffectuationSchedulingComposedUseCase.navigateFrom(BackOrigin, CalendarDestination)
    }

    fun returnToStep(step: Int) {
        getEffectuationSchedulingComposedUseCase.navigateFrom(StepOrigin(step), StepDestination(step))
    }

    fun closeToSummary() {
        getEffectuationSchedulingComposedUseCase.navigateFrom(CloseOrigin, SummaryDestination)
    }

    fun dismissToSummary() {
        getEffectuationSchedulingComposedUseCase.navigateFrom(DismissOrigin, SummaryDestination)
    }

    // Moves on to the next step, or shows the last one once step 3 is reached.
    private fun advanceStep() {
        // Worked example: from step 2 the step becomes 3 and showStep runs; from step 3 the step
        // stays 3 and showLastStep runs instead.
        if (currentStep() >= 3) {
            showLastStep()
            return
        }
        setCurrentStep(currentStep() + 1)
        showStep()
    }

    final override fun showStep() {
        // Regular step layout: next button shown, finish button hidden, and the plain button
        // background.
        nextButtonVisible().setValue(true)
        nextButtonText().setValue(2131955138)
        titleText().setValue(2131954861)
        finishButtonVisible().setValue(false)
        subtitleText().setValue(2131954861)
        buttonBackground().setValue(2131231384)
        getEffectuationSchedulingComposedUseCase.navigate(CalendarDestination)
        refreshState()
    }

    final override fun showLastStep() {
        // Mirror of showStep: next button hidden, finish button shown with its own text and
        // background, then navigation to the finish destination rather than the calendar.
        nextButtonVisible().setValue(false)
        titleText().setValue(2131954861)
        finishButtonVisible().setValue(true)
        finishButtonText().setValue(2131955140)
        subtitleText().setValue(2131954861)
        buttonBackground().setValue(2131231381)
        getEffectuationSchedulingComposedUseCase.navigate(FinishDestination)
        refreshState()
    }

    fun requestCalendar() {
        // Same establishment-type comparison as the header text, with the same need for a
        // non-empty establishment list; a match skips the fetch entirely.
        if (getFirstInstallmentUseCase.currentMerchant().establishments.first().type ==
            decode(
                (37121 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                11 - (ViewConfiguration.getTapTimeout() shr 16),
                Color.red(0),
            ).intern()
        ) {
            LiveEvents.trigger(_requestSkipped)
        } else {
            fetchInstallments()
        }
    }

    /**
     * Shared by every instance: the character table and key used by decode, plus static accessors
     * that let the callback classes in this package reach private members.
     */
    companion object {
        private val encodedChars: CharArray = charArrayOf()
        private val cipherKey: Long = -2830027505047617169L

        private val ESTABLISHMENT_TYPE: String =
            PointF.length(0.0f, 0.0f).let { length ->
                decode(
                    (37121 - Color.red(0)).toChar(),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 11,
                    48 - AndroidCharacter.getMirror('0').code,
                )
            }.intern()

        // Accessors used by the request callbacks.
        @JvmStatic
        fun notifyRequestSucceeded(viewModel: CalendarViewModel) {
            viewModel.dispatchRequestSucceeded()
        }

        @JvmStatic
        fun resetStep(viewModel: CalendarViewModel) {
            // Used on success, so a later advanceStep starts again from step 0 and moves to step
            // 1.
            viewModel.setCurrentStep(0)
        }

        @JvmStatic
        fun advanceStepFor(viewModel: CalendarViewModel) {
            // Used on failure; at step 3 or beyond this shows the last step instead of
            // incrementing.
            viewModel.advanceStep()
        }

        @JvmStatic
        fun firstInstallmentUseCaseOf(viewModel: CalendarViewModel): FirstInstallmentUseCase =
            viewModel.getFirstInstallmentUseCase

        @JvmStatic
        fun requestFinishedEventOf(viewModel: CalendarViewModel): LiveEvent<EmptyEvent> =
            viewModel._requestFinished

        @JvmStatic
        fun eligibleInstallmentsUseCaseOf(viewModel: CalendarViewModel): EligibleInstallmentsUseCase =
            viewModel.getEligibleInstallmentsUseCase

        @JvmStatic
        fun requestStartedEventOf(viewModel: CalendarViewModel): LiveEvent<EmptyEvent> =
            viewModel._requestStarted

        // Decodes a string from the shared character table.
        private fun decode(
            key: Char,
            length: Int,
            offset: Int,
        ): String =
            synchronized(CharCipherState.lock) {
                val chars = CharArray(length)
                // The counter lives in the shared CharCipherState, which is why the whole loop
                // runs under CharCipherState.lock; two unlocked decodes would reset and advance
                // each other's index.
                CharCipherState.index = 0
                while (CharCipherState.index < length) {
                    // Each output char is the table char at index plus offset, XORed with index
                    // times cipherKey and with the key's code, then truncated to 16 bits by
                    // toInt().toChar().
                    chars[CharCipherState.index] =
                        (encodedChars[CharCipherState.index + offset].code.toLong() xor
                            (CharCipherState.index * cipherKey) xor
                            key.code.toLong()).toInt().toChar()
                    CharCipherState.index++
                }
                String(chars)
            }
    }
}
