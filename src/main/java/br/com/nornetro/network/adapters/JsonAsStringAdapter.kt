package br.com.nornetro.network.adapters

import br.com.nornetro.core.annotation.JsonAsString
import dop.getActivityHandler
import dop.getDeviceInfo
import dop.getHttpsURLConnectionProvider
import dop.launchEventResponseTasks
import dop.launchSessionResponseTasks
import dop.resetSessionPartnerParameters
import dop.sendReftagReferrer

object JsonAsStringAdapter {

    // Writes the string as raw JSON instead of as a quoted string value.
    @sendReftagReferrer
    fun toJson(writer: resetSessionPartnerParameters, @JsonAsString value: String?) {
        if (value != null) {
            writer.extraCallbackWithResult(getActivityHandler().onNavigationEvent(value) as getHttpsURLConnectionProvider)
        }
    }

    // Reads any JSON value and returns it serialized back into a string.
    @JsonAsString
    @getDeviceInfo
    fun fromJson(reader: launchEventResponseTasks, adapter: launchSessionResponseTasks<Any>): String? {
        val input = reader.ICustomTabsService() ?: return null
        return adapter.extraCallback(input)
    }
}
