/*
 * Builds the extra handshake headers for the socket connection when the toggle enables them. Each
 * call gathers the hash id and tenant id (with guarded reads), the contact id, the A/B experiment,
 * the current bandwidth, a fixed SDK version and a fresh random UUID. It then merges in the
 * channel-supplied headers, which can override those defaults.
 */
package itau.com.avimessenger.socket.di

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.util.NetworkUtil
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportEvents
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportUtils

import java.util.UUID

internal object ExtraHeaderUtils {

    private const val HEADER_TENANT_ID = "X-Tenant-Id"
    private const val HEADER_HASH_ID = "X-Hash-Id"
    private const val HEADER_CONNECTION_SPEED = "X-Connection-Speed"
    private const val HEADER_CONTACT_ID = "X-Contact-Id"
    private const val HEADER_UUID = "X-UUID"
    private const val HEADER_AB_EXPERIMENT = "X-Experiment"
    private const val HEADER_SDK_VERSION = "X-SDK-Version"

    /**
     * Returns null when disabled, so the socket options end up with no extra headers at all.
     */
    fun getExtraHeaders(isExtraHeadersEnabled: Boolean): Map<String, List<String>>? {
        return if (isExtraHeadersEnabled) {
            generateExtraHeaders()
        } else null
    }

    /**
     * Each header maps to a single-element list because the map type allows several values per
     * header name.
     */
    private fun generateExtraHeaders(): MutableMap<String, List<String>> {
        // If getHashId throws, the failure is reported to Crashlytics and the header is still
        // sent, carrying the initial value, so the connection is not blocked.
        var hashId = ""
        try {
            hashId = ChatMessenger.getHashId()
        } catch (ex: Exception) {
            CrashlyticsReportUtils.reportCrashlyticsEvent(
                CrashlyticsReportEvents.getChatHashIdErrorCrashlytics(ex.message.orEmpty())
            )
        }

        var tenantId = ""
        try {
            tenantId = ChatMessenger.tenantId
        } catch (ex: Exception) {
            CrashlyticsReportUtils.reportCrashlyticsEvent(
                CrashlyticsReportEvents.getChatTenantIdErrorCrashlytics(ex.message.orEmpty())
            )
        }

        // These reads are unguarded, so an exception here propagates through create up to
        // initInstancesSuccessfuly, which then returns false.
        val contactId = ChatMessenger.contactId
        val experiment = ChatMessenger.abTestExperiment
        // Generated per call, so every socket creation carries a distinct X-UUID.
        val uuid = UUID.randomUUID().toString()
        val currentNetworkBandwidth = NetworkUtil.networkBandwidth

        return mutableMapOf<String, List<String>>(
            HEADER_HASH_ID to listOf(hashId),
            HEADER_CONNECTION_SPEED to listOf(currentNetworkBandwidth.toString()),
            HEADER_CONTACT_ID to listOf(contactId),
            HEADER_TENANT_ID to listOf(tenantId),
            HEADER_UUID to listOf(uuid),
            HEADER_AB_EXPERIMENT to listOf(experiment),
            HEADER_SDK_VERSION to listOf("4.13.0")
        ).apply {
            // Runs after the defaults, so a channel header with the same key, such as X-Tenant-Id,
            // replaces the built-in value.
            putAll(ChatMessenger.channelExtraHeaders)
        }
    }
}
