/*
 * Builds the report events, one factory per event kind, each returning a new model with a fixed
 * negative code and a domain string. The join, reachability and timeout events carry an info map
 * from ConstantsUtils, while the join-contact and pending-message events carry none. The
 * connection, socket, hash id and tenant id errors copy GENERIC_INFO and add the caller's message
 * under kErrorMessage.
 */
package itau.com.avimessenger.util.crashlytics

import itau.com.avimessenger.util.ConstantsUtils

object CrashlyticsReportEvents{

    fun getJoinEventCrashlytics(): CrashlyticsReportEventModel {
        return CrashlyticsReportEventModel(
                -42,
                "ChatEventEmitJoin",
                ConstantsUtils.CrashlyticsEvents.JOIN_EVENT_INFO
        )
    }

    /**
     * No info is passed, so info keeps its null default.
     */
    fun getJoinContactEventCrashlytics(): CrashlyticsReportEventModel {
        return CrashlyticsReportEventModel(
                -43,
                "ChatEventEmitJoinContact"
        )
    }

    fun getReachabilityEventCrashlytics(): CrashlyticsReportEventModel {
        return CrashlyticsReportEventModel(
                -44,
                "ChatEventReachbilityError",
                ConstantsUtils.CrashlyticsEvents.REACHABILITY_EVENT_INFO
        )
    }

    fun getDeletePendingMessagesEventCrashlytics(): CrashlyticsReportEventModel {
        return CrashlyticsReportEventModel(
                -48,
                "DeletePendingMessages"
        )
    }

    /**
     * Unlike the factories below, the timeout event adds no message to GENERIC_INFO.
     */
    fun getTimeoutEventCrashlytics(): CrashlyticsReportEventModel {
        return CrashlyticsReportEventModel(
                -99,
                "ChatEventTimeout",
                ConstantsUtils.CrashlyticsEvents.GENERIC_INFO
        )
    }

    fun getConnectionErrorCrashlytics(message: String): CrashlyticsReportEventModel {
        // Map plus builds a new map, so GENERIC_INFO itself is untouched, and a kErrorMessage key
        // already in it would be replaced by the message. For example, message "refused" gives
        // every GENERIC_INFO entry plus kErrorMessage mapped to "refused".
        val cnnErrorCrashlyticsInfo = ConstantsUtils.CrashlyticsEvents.GENERIC_INFO + ("kErrorMessage" to message)

        return CrashlyticsReportEventModel(
                -60,
                    "ChatEventConnectionError",
                cnnErrorCrashlyticsInfo
        )
    }

    fun getConnectionTimeoutCrashlytics(message: String): CrashlyticsReportEventModel {
        // Same info as the connection error, differing only in code -61 and the domain.
        val cnnTimeoutCrashlyticsInfo = ConstantsUtils.CrashlyticsEvents.GENERIC_INFO + ("kErrorMessage" to message)

            return CrashlyticsReportEventModel(
                    -61,
                    "ChatEventConnectionTimeout",
                    cnnTimeoutCrashlyticsInfo
            )
    }

    fun getSocketErrorCrashlytics(message: String): CrashlyticsReportEventModel {
        val socketErrorInfo = ConstantsUtils.CrashlyticsEvents.GENERIC_INFO + ("kErrorMessage" to message)

        return CrashlyticsReportEventModel(
                -62,
                    "ChatEventSocketError",
                socketErrorInfo
        )
    }

    fun getChatHashIdErrorCrashlytics(message: String): CrashlyticsReportEventModel {
        // The message is the only event-specific entry, and the rest comes from GENERIC_INFO.
        val chatHashIdErrorInfo = ConstantsUtils.CrashlyticsEvents.GENERIC_INFO + ("kErrorMessage" to message)

        return CrashlyticsReportEventModel(
                -63,
                "ChatHashIdError",
                chatHashIdErrorInfo
        )
    }

    fun getChatTenantIdErrorCrashlytics(message: String): CrashlyticsReportEventModel {
        val chatTenantIdErrorInfo = ConstantsUtils.CrashlyticsEvents.GENERIC_INFO + ("kErrorMessage" to message)

        return CrashlyticsReportEventModel(
                -64,
                "ChatTenantIdError",
                chatTenantIdErrorInfo
        )
    }

}
