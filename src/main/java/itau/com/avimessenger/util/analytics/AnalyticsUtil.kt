/*
 * Builds analytics payloads for chat screens and hands them to
 * ChatMessenger.analyticsMessengerListener, through trackState for page, error and event reports
 * and trackAction for clicks and viewed objects. Every track method reads
 * ChatMessenger.analyticsMessengerModel for its key names and fixed values. If the model or the
 * listener is null, nothing is sent. Each payload takes the network type, the bandwidth and
 * dimensionError at call time, so it reflects session state at that moment. Screen and page names
 * pass through addContactIdIfNeeded, and the file also holds the text helpers used by the
 * case-conversion extensions.
 */
package itau.com.avimessenger.util.analytics

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.NetworkUtil
import java.text.Normalizer
import java.util.Locale

object AnalyticsUtil {

    /**
     * Map keys come from the model, so the dimension names sent are whatever the model holds, not
     * fixed here.
     */
    fun trackPage(screenNameSuffix: String) {
        ChatMessenger.analyticsMessengerModel?.let { messengerModel ->
            ChatMessenger.analyticsMessengerListener?.trackState(
                screenName = addContactIdIfNeeded("${messengerModel.screenName}:$screenNameSuffix"),
                datadict = hashMapOf(
                    messengerModel.keyPageName to addContactIdIfNeeded("${messengerModel.valuePageName}:$screenNameSuffix"),
                    messengerModel.keyLoginState to messengerModel.valueLoginState,
                    messengerModel.keyConnectionType to NetworkUtil.networkType,
                    messengerModel.keyConnectionBandwidth to NetworkUtil.networkBandwidth.toString(),
                    messengerModel.keyCustomerId to messengerModel.valueCustomerId,
                    messengerModel.keyAccessibility to messengerModel.valueAccessibility,
                    messengerModel.keyErrorName to dimensionError,
                    messengerModel.keyCustomerSegment to messengerModel.valueCustomerSegment
                )
            )
        }
    }

    /**
     * The click value appears twice. With valueClickButton "Btn" and suffix "Enviar", both
     * keyClickButton and keyEventLabel get "Btn:Enviar", while keyEventAction gets "Chat:" plus
     * the screen suffix.
     */
    fun trackClick(screenNameSuffix: String, buttonClickSuffix: String) {
        ChatMessenger.analyticsMessengerModel?.let { messengerModel ->
            ChatMessenger.analyticsMessengerListener?.trackAction(
                screenName = addContactIdIfNeeded("${messengerModel.screenName}:$screenNameSuffix"),
                datadict = hashMapOf(
                    messengerModel.keyPageName to addContactIdIfNeeded("${messengerModel.valuePageName}:$screenNameSuffix"),
                    messengerModel.keyCounterClickButton to messengerModel.valueCounterClickButton,
                    messengerModel.keyClickButton to "${messengerModel.valueClickButton}:$buttonClickSuffix",
                    messengerModel.keyLoginState to messengerModel.valueLoginState,
                    messengerModel.keyConnectionType to NetworkUtil.networkType,
                    messengerModel.keyConnectionBandwidth to NetworkUtil.networkBandwidth.toString(),
                    messengerModel.keyCustomerId to messengerModel.valueCustomerId,
                    messengerModel.keyAccessibility to messengerModel.valueAccessibility,
                    messengerModel.keyErrorName to dimensionError,
                    messengerModel.keyEventCategory to "Clique",
                    messengerModel.keyEventAction to "Chat:$screenNameSuffix",
                    messengerModel.keyEventLabel to "${messengerModel.valueClickButton}:$buttonClickSuffix",
                    messengerModel.keyCustomerSegment to messengerModel.valueCustomerSegment
                )
            )
        }
    }

    /**
     * The event action and label use actionViewedName rather than the screen suffix. The label is
     * built from valuePageName without the contact id, unlike the page name entry.
     */
    fun trackActionViewed(screenNameSuffix: String, actionViewedName: String) {
        ChatMessenger.analyticsMessengerModel?.let { messengerModel ->
            ChatMessenger.analyticsMessengerListener?.trackAction(
                screenName = addContactIdIfNeeded("${messengerModel.screenName}:$screenNameSuffix"),
                datadict = hashMapOf(
                    messengerModel.keyPageName to addContactIdIfNeeded("${messengerModel.valuePageName}:$screenNameSuffix"),
                    messengerModel.keyLoginState to messengerModel.valueLoginState,
                    messengerModel.keyConnectionType to NetworkUtil.networkType,
                    messengerModel.keyConnectionBandwidth to NetworkUtil.networkBandwidth.toString(),
                    messengerModel.keyCustomerId to messengerModel.valueCustomerId,
                    messengerModel.keyAccessibility to messengerModel.valueAccessibility,
                    messengerModel.keyErrorName to dimensionError,
                    messengerModel.keyEventCategory to "Objeto Visto",
                    messengerModel.keyEventAction to "Chat:$actionViewedName",
                    messengerModel.keyEventLabel to "${messengerModel.valuePageName}:$actionViewedName:VisualizacaoDaTela",
                    messengerModel.keyCustomerSegment to messengerModel.valueCustomerSegment
                )
            )
        }
    }

    /**
     * Unlike the other track methods, the event keys here are literal strings, not model keys.
     * When valueEventAction is null the action falls back to screenNameSuffix, and the label
     * carries the model's errorHash after "trackId:".
     */
    fun trackError(
        screenNameSuffix: String,
        valueEventAction: String? = null
    ) {
        ChatMessenger.analyticsMessengerModel?.let { messengerModel ->
            ChatMessenger.analyticsMessengerListener?.trackState(
                screenName = addContactIdIfNeeded("${messengerModel.screenName}:$screenNameSuffix"),
                datadict = hashMapOf(
                    messengerModel.keyPageName to addContactIdIfNeeded("${messengerModel.valuePageName}:$screenNameSuffix"),
                    messengerModel.keyLoginState to messengerModel.valueLoginState,
                    messengerModel.keyConnectionType to NetworkUtil.networkType,
                    messengerModel.keyConnectionBandwidth to NetworkUtil.networkBandwidth.toString(),
                    messengerModel.keyCustomerId to messengerModel.valueCustomerId,
                    messengerModel.keyAccessibility to messengerModel.valueAccessibility,
                    "it.eventcategory" to "Background",
                    "it.eventaction" to (valueEventAction ?: screenNameSuffix),
                    "it.eventlabel" to "trackId:${messengerModel.errorHash}",
                    messengerModel.keyErrorName to dimensionError,
                    messengerModel.keyCustomerSegment to messengerModel.valueCustomerSegment
                )
            )
        }
    }

    /**
     * MessengerSession.eventStackLog() is used only when lastError is null.
     */
    private val errorLog: String
        get() = MessengerSession.lastError ?: MessengerSession.eventStackLog()

    /**
     * Rebuilt on every read, so each payload sees the current experiment, error and transfer flag.
     * For example, experiment "A", lastError "timeout" and an active orch transfer give "A -
     * timeout - TransferOrch".
     */
    private val dimensionError: String
        get() = StringBuilder()
            .append(ChatMessenger.abTestExperiment)
            .append(" - ")
            .append(errorLog)
            .append(if (ChatMessenger.isOnOrchTransfer) " - TransferOrch" else "")
            .toString()

    /**
     * Same shape as trackError, but the category is "Evento" and the payload has no login state
     * and no event label.
     */
    fun trackEvent(
        screenNameSuffix: String,
        valueEventAction: String? = null
    ) {
        ChatMessenger.analyticsMessengerModel?.let { messengerModel ->
            ChatMessenger.analyticsMessengerListener?.trackState(
                screenName = addContactIdIfNeeded("${messengerModel.screenName}:$screenNameSuffix"),
                datadict = hashMapOf(
                    messengerModel.keyPageName to addContactIdIfNeeded("${messengerModel.valuePageName}:$screenNameSuffix"),
                    messengerModel.keyConnectionType to NetworkUtil.networkType,
                    messengerModel.keyConnectionBandwidth to NetworkUtil.networkBandwidth.toString(),
                    messengerModel.keyCustomerId to messengerModel.valueCustomerId,
                    messengerModel.keyAccessibility to messengerModel.valueAccessibility,
                    "it.eventcategory" to "Evento",
                    "it.eventaction" to (valueEventAction ?: screenNameSuffix),
                    messengerModel.keyErrorName to dimensionError,
                    messengerModel.keyCustomerSegment to messengerModel.valueCustomerSegment
                )
            )
        }
    }

    /**
     * Recomputed on each read from MessengerSession.isAvi.
     */
    val sendTo: String
        get() = if (MessengerSession.isAvi) "AVI" else "OP"

    /**
     * Uppercases the first character and lowercases the rest, both in the device's default locale,
     * so "oLÁ" becomes "Olá". An empty string makes substring(0, 1) throw, which is why callers
     * skip empty pieces.
     */
    fun capitalize(txt: String): String {
        return txt.substring(0, 1).uppercase(Locale.getDefault()) + txt.substring(1)
            .lowercase(Locale.getDefault())
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex then
     * drops every non-ASCII character, so "ção" becomes "cao". Characters with no ASCII base are
     * removed entirely.
     */
    fun removeAccents(txt: String): String =
        Normalizer
            .normalize(txt, Normalizer.Form.NFD)
            .replace("[^\\p{ASCII}]".toRegex(), "")

    /**
     * Appends the contact id after a colon, so "Chat:Home" with contactId "123" becomes
     * "Chat:Home:123".
     */
    private fun addContactIdIfNeeded(screenName: String): String {
        var res = screenName

        // A blank id, whether empty or whitespace only, leaves the name unchanged.
        if (ChatMessenger.contactId.isNotBlank()) {
            res = "$res:${ChatMessenger.contactId}"
        }

        return res
    }
}
