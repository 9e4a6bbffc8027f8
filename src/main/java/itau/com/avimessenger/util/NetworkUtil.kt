/*
 * Tracks the device's default network for the app. register obtains the ConnectivityManager and
 * attaches one shared callback, which updates the public availability, transport type, downstream
 * bandwidth and signal-strength fields and sends analytics events; unregister detaches that
 * callback. Below API N neither call does anything, so the fields keep their initial values
 * (available, "unknown", -1). getServerUrl is a separate helper that does not touch this state.
 */
package itau.com.avimessenger.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import dop.LogFactory

import itau.com.avimessenger.util.analytics.AnalyticsUtil

object NetworkUtil {

    private const val CONNECTION_AVAILABLE = "Connection:Available"
    private const val CONNECTION_LOST = "Connection:Lost"
    private const val CONNECTION_CAPABILITIES_CHANGED = "Connection:CapabilitiesChanged"

    /**
     * Set only by register. It stays null below API N or before register runs, which turns
     * unregister into a no-op.
     */
    private var manager: ConnectivityManager? = null

    /**
     * Starts true, so callers treat the network as up until onLost fires. Both onAvailable and
     * capability changes on API M+ set it back to true.
     */
    var isAvailable = true
        private set

    /**
     * Holds one of "ethernet", "wifi", "mobile", "vpn" or "unknown", taken from the latest
     * capability change.
     */
    var networkType: String = "unknown"
        private set

    /**
     * Downstream bandwidth in Kbps from the last capability change. It is -1 until the first
     * change arrives.
     */
    var networkBandwidth: Int = -1
        private set

    /**
     * Stays -1 until a capability change on API Q or later reports a value.
     */
    var signalStrength: Int = -1

    /**
     * The same instance is passed to both register and unregister, because unregistering needs the
     * same callback object reference.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            LogFactory.tag("Messenger").log("Network available")
            isAvailable = true
            AnalyticsUtil.trackEvent(CONNECTION_AVAILABLE)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            LogFactory.tag("Messenger").log("Network capabilities changed")

            networkBandwidth = networkCapabilities.linkDownstreamBandwidthKbps
            // The first matching branch wins, so a network that reports both Wi-Fi and VPN
            // transports is labelled "wifi".
            networkType = when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
                else -> "unknown"
            }

            handleNetworkCapabilitiesAnalyticsEvents(networkCapabilities)

            // NetworkCapabilities.signalStrength needs API Q. On older versions the field keeps
            // its previous value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                signalStrength = networkCapabilities.signalStrength
            }
        }

        override fun onLost(network: Network) {
            LogFactory.tag("Messenger").log("Network lost")
            isAvailable = false
            AnalyticsUtil.trackEvent(CONNECTION_LOST)
        }
    }

    /**
     * Sends, for example, "Connection:CapabilitiesChanged:true" for a validated network and
     * ":false" otherwise. Below API M nothing is sent and isAvailable is left as it was.
     */
    private fun handleNetworkCapabilitiesAnalyticsEvents(networkCapabilities: NetworkCapabilities) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasValidatedTraffic =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            AnalyticsUtil.trackEvent("$CONNECTION_CAPABILITIES_CHANGED:$hasValidatedTraffic")
            isAvailable = true
        }
    }

    @JvmStatic
    fun register(context: Context) {
        // registerDefaultNetworkCallback needs API N, so older devices never get any callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager?.registerDefaultNetworkCallback(networkCallback)
        }
    }

    @JvmStatic
    fun unregister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager?.unregisterNetworkCallback(networkCallback)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getServerUrl(url: String? = null): String {
        return url ?: "https://messenger.example:443"
    }
}
