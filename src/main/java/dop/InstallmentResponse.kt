/*
 * A view model that resolves string resources by id and pushes each result to observers as a
 * one-time event through live data, reporting a tracker event before the subtitle and after the
 * message. Each show method runs on its own and sets no state besides its event streams.
 */
package dop

import android.app.Application
import androidx.lifecycle.LiveData

class InstallmentResponse(
    application: Application,
    private val provider: FormatArgumentProvider,
    private val useCase: EventTracker
) : BaseViewModel(application) {

    /**
     * Each stream stays private and mutable here and is exposed only through the read-only
     * LiveData getters below.
     */
    private val titleData = MutableEventLiveData<OneTimeEvent<String>>()
    private val subtitleData = MutableEventLiveData<OneTimeEvent<String>>()
    private val messageData = MutableEventLiveData<OneTimeEvent<String>>()
    private val actionData = MutableEventLiveData<OneTimeEvent<String>>()

    val title: LiveData<OneTimeEvent<String>> get() = titleData
    val subtitle: LiveData<OneTimeEvent<String>> get() = subtitleData
    val message: LiveData<OneTimeEvent<String>> get() = messageData
    val action: LiveData<OneTimeEvent<String>> get() = actionData

    fun showSubtitle() {
        useCase.send(SubtitleShownEvent(), emptyMap())

        val type = ResourceStrings.resolveString(this, 2131955347)
        LiveEvents.emit(
            subtitleData,
            type
        )
    }

    fun showTitle() {
        val type = ResourceStrings.resolveString(this, 2131955418)
        LiveEvents.emit(
            this.titleData,
            type
        )
    }

    fun showMessage() {
        val type = ResourceStrings.resolveFormattedString(this, 2131952356, provider.getFormatArgument())
        // The formatted string goes to messageData unchanged, while its converted form, built with
        // the application, goes to actionData.
        val message = TextConverter.convert(type, getApplication())

        LiveEvents.emit(
            this.messageData,
            type
        )
        LiveEvents.emit(this.actionData, message)

        // Tracked only after both emissions.
        useCase.track(MessageShownEvent(), emptyMap())
    }
}
