/*
 * Holds the chat's configuration as one process-wide Kotlin object: the host app assigns these
 * mutable properties and then calls start, which opens AviMessengerActivity. Values last for the
 * life of the process, so a setting from one chat carries into the next unless reassigned. Most
 * properties start as blank strings, empty lists, zero or null, but hashId and tenantId are
 * lateinit and must be assigned before anything reads them. urlEnvironment reads the system
 * property once, when the object is first used, so a later change to that property is not seen. No
 * property is synchronized or volatile, so assignments should happen before the chat starts
 * reading them.
 */
package itau.com.avimessenger.builder

import android.app.Activity
import android.content.Context
import android.content.Intent
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.base.ToggleTokenFlow
import itau.com.avimessenger.feature.contact.model.DescriptionContact
import itau.com.avimessenger.feature.contact.model.InformativeWarningModel
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.error.model.TimeOutRetry
import itau.com.avimessenger.feature.messenger.AviMessengerActivity
import itau.com.avimessenger.feature.transaction.listener.TransactionListener
import itau.com.avimessenger.feature.transfertohuman.listener.TransferToHumanListener
import itau.com.avimessenger.feature.transfertohuman.listener.TransferToHumanLoadingListener
import itau.com.avimessenger.socket.model.AviCard
import itau.com.avimessenger.util.ConstantsUtils
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.adjust.EventsAdjustListener
import itau.com.avimessenger.util.adjust.model.AdjustModel
import itau.com.avimessenger.feature.error.eventservice.EventListenerError
import itau.com.avimessenger.socket.feature.valuecatcher.SocketValuesCatcherListener
import itau.com.avimessenger.util.analytics.AnalyticsMessengerListener
import itau.com.avimessenger.util.analytics.AnalyticsMessengerModel
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportListener

/**
 * The chat module's settings, given by the host app before the chat starts.
 */
object ChatMessenger {
    /**
     * Prefix of the chat database's file name.
     */
    var databaseName: String = ""

    /**
     * When true, MessengerDbWrapper keeps the chat's data in the Room database, else in memory.
     */
    var toggleRoomDatabase: Boolean = false

    /**
     * Theme the chat's activities apply before their layout, if the host app gives one.
     */
    var theme: Int? = null

    /**
     * The customer's hash id; reading it before the host app sets it throws.
     */
    @get:JvmName("hashIdValue")
    lateinit var hashId: String

    /**
     * The property's getter is renamed to hashIdValue because a generated getHashId would clash
     * with this function on the JVM; reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    fun getHashId(): String = hashId

    /**
     * Tenant of the current chat; reading it before the host app sets it throws.
     */
    lateinit var tenantId: String

    /**
     * Contact of the current chat, blank while none is chosen.
     */
    var contactId: String = ""

    /**
     * The chat's feature toggles as JSON; null or empty means the defaults.
     */
    var chatToggleJsonString: String? = null

    /**
     * Analytics names and keys of the host app; with none, the chat tracks nothing.
     */
    var analyticsMessengerModel: AnalyticsMessengerModel? = null

    /**
     * Receives the chat's tracked pages, actions and events.
     */
    var analyticsMessengerListener: AnalyticsMessengerListener? = null

    /**
     * The A/B test experiment the customer is in, sent with analytics and socket headers.
     */
    var abTestExperiment: String = ""

    /**
     * True while the chat runs an orchestrated transfer.
     */
    var isOnOrchTransfer: Boolean = false

    /**
     * Screen name the host app gives to the journey that opened the chat.
     */
    var initJourneyScreenAnalyticsName: String = ""

    /**
     * Server URL of the host app's environment, from the system property chat.url (for example
     * http://127.0.0.1:9092 for a stand-in server on this machine); null means the default server.
     */
    var urlEnvironment: String? = System.getProperty("chat.url")

    /**
     * Headers the channel adds to the socket's connection.
     */
    var channelExtraHeaders: Map<String, List<String>> = emptyMap()

    /**
     * Receives values caught from the socket, if the host app gives a listener.
     */
    var socketValuesCatcher: SocketValuesCatcherListener? = null

    /**
     * Told of token, session and timeout errors, if the host app gives a listener.
     */
    var eventListenerError: EventListenerError? = null

    /**
     * Receives the chat's Crashlytics events, if the host app gives a listener.
     */
    var crashlyticsReportListener: CrashlyticsReportListener? = null

    /**
     * Raw resources of the NPS tags for the assistant's and for a specialist's sessions.
     */
    var fileNpsAvi: Int = R.raw.chat_nps
    /**
     * Defaults to the same raw resource as fileNpsAvi, so both session types use one tag file
     * until the host app sets another.
     */
    var fileNpsEspecialist: Int = R.raw.chat_nps

    /**
     * The Adjust events the host app wants emitted, by stage and contact.
     */
    var adjustList: List<AdjustModel> = emptyList()

    /**
     * Emits the Adjust events of adjustList, if the host app gives a listener.
     */
    var eventsAdjustListener: EventsAdjustListener? = null

    /**
     * Gives the access token the join needs; by default the token flow is disabled.
     */
    var accessTokenFlow: () -> ToggleTokenFlow = AccessTokenFlowLambda()

    /**
     * Texts of the screen shown while a timed-out join is retried.
     */
    var timeOutRetryObject: TimeOutRetry = TimeOutRetry("", "")

    /**
     * Join timeouts in milliseconds, for a retry and for the first join; 0 waits without a limit.
     */
    var timeOutRetry: Long = 0L
    /**
     * Longs, so millisecond values beyond the Int range fit; each is set on its own, so giving
     * only timeOutRetry leaves the first join at 0.
     */
    var timeoutJoin: Long = 0L

    /**
     * The customer's nickname, session, manager and segment, as the host app knows them.
     */
    var nickName: String = ""
    /**
     * Non-null and empty by default, so an unset value reads as an empty string rather than null.
     */
    var bklSession: String = ""
    var managerId: String = ""
    var segment: String = ""

    /**
     * Title the chat's screen shows for the current contact.
     */
    var chatTitleString: String? = null

    /**
     * Contacts the host app gives in place of the ones the join returns.
     */
    var chatbotList: List<Contact>? = null

    /**
     * Gives the warning shown before the contacts, if any.
     */
    var informativeWarning: (() -> InformativeWarningModel?)? = null

    /**
     * When true, the renegotiation contact offers WhatsApp in a bottom sheet.
     */
    var featureToggleAbNativeRenegotiationModalWhatsApp: Boolean = false

    /**
     * Told of the bottom sheet's analytics events.
     */
    var abNativeAnalyticsCallback: ((ConstantsUtils.AbNativeAnalyticsEvents) -> Unit)? = null

    /**
     * Told of a transfer to a human, and of its loading and errors.
     */
    var transferToHumanListener: TransferToHumanListener? = null
    /**
     * Nullable and null until the host app assigns it, so code using it has to allow for its
     * absence.
     */
    var transferToHumanLoadingListener: TransferToHumanLoadingListener? = null
    /**
     * Also null by default, and independent of the two transfer listeners above.
     */
    var transactionListener: TransactionListener? = null

    /**
     * The assistant's avatar image.
     */
    var avatarAvi: Int = 0

    /**
     * The text a specialist's avatar shows for the contact's icon.
     */
    fun getAvatarIconSpecialist(icon: String): String = Utils.iconItau(icon)

    /**
     * The cards the assistant's card message offers.
     */
    var listCard: List<AviCard> = emptyList()

    /**
     * Descriptions the contact list shows under each contact.
     */
    var listDescriptionContact: MutableList<DescriptionContact> = mutableListOf()

    /**
     * Opens the chat's host screen with the settings given above.
     */
    fun start(context: Context) {
        // The intent carries no extras, so none of these settings are copied into it.
        val intent = Intent(context, AviMessengerActivity::class.java)
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK; from an Activity the chat opens in the caller's task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Throws ActivityNotFoundException if AviMessengerActivity is not declared in the merged
        // manifest.
        context.startActivity(intent)
    }
}
