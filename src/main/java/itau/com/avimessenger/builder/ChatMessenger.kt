package itau.com.avimessenger.builder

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
     * Server URL of the host app's environment; null means the default server.
     */
    var urlEnvironment: String? = null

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
}
