/*
 * Adds screen-tracking parameters to a caller's Bundle and registers a client identifier as
 * default event parameters. Each track call stores the listener, picks key names by whether that
 * listener (or a fallback) is enabled, and then writes screen names, the identifier, the SDK
 * version and the connection type in that order. The screen-name history fields persist across
 * calls, so the previous screen written depends on the order of earlier calls. The key fields stay
 * null until initKeys runs, and every reader throws UninitializedPropertyAccessException before
 * then.
 */
package dop

import android.content.Context
import android.os.Bundle

object AnalyticsTracker {
    /**
     * Holds the listener from the latest track call; when it is null, listenerEnabled asks
     * fallbackListener instead.
     */
    private var listener: TrackingListener? = null
    /**
     * All four keys are reassigned on each track call, so their style can change between calls.
     */
    private var sdkVersionKey: String? = null
    private var previousScreenNameKey: String? = null
    private var dmpSegmentKey: String? = null
    private var clientIdKey: String? = null
    private const val entranceName = "(entrance)"
    /**
     * The history used when the listener is disabled. lastName makes a repeated name a no-op, and
     * prevName is written as the previous screen.
     */
    private var lastName = ""
    private var prevName = ""
    private var currName = ""
    /**
     * The same history for the enabled path, where pendingValue is written as the previous screen.
     */
    private var pendingValue = ""
    private var currentValue = ""
    private var lastValue = ""
    /**
     * Reused on every call, so the identifier it holds is overwritten and not accumulated.
     */
    private val sharedBundle = Bundle()
    private val fallbackListener: TrackingListener = DefaultTrackingListener()
    /**
     * Filled once in init. decipher works on a clone, so prepareKeys never changes this array.
     */
    private var tables: IntArray = IntArray(0)
    init {
        initTables()
    }
    private fun initTables(){tables = intArrayOf(-1506649072, 844822995, 1153613395, 877237203, -1599770137, -1887036252, -155897222, 1012230411, 265835740, 1294784621, 933652214, -363068619, -631430549, -490402922, 1930553115, -1321665675, -1791321859, -1587207088)}

    // Decodes an obfuscated string constant; only the first initialDelta chars are returned.
    private fun decipher(text: IntArray, initialDelta: Int): String = synchronized(CipherState.lock) {
        // Each step reads text[index + 1], so text needs an even length. out holds two chars per
        // int, so initialDelta may be at most twice the size.
        val size = text.size; val block = CharArray(4); val out = CharArray(size shl 1); val local = tables.clone()
        // index lives in shared CipherState, which is why the whole method holds CipherState.lock.
        CipherState.index = 0
        while (CipherState.index < size) {
            block[0] = (text[CipherState.index] shr 16).toChar(); block[1] = text[CipherState.index].toChar()
            block[2] = (text[CipherState.index + 1] shr 16).toChar(); block[3] = text[CipherState.index + 1].toChar()
            CipherState.left = (block[0].code shl 16) + block[1].code; CipherState.right = (block[2].code shl 16) + block[3].code
            CipherState.prepareKeys(local)
            // Runs sixteen rounds. Each round XORs left with a round key, mixes left into right
            // and swaps the halves.
            for (i in 0 until 16) {
                CipherState.left = CipherState.left xor local[i]
                CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right
                val t = CipherState.left; CipherState.left = CipherState.right; CipherState.right = t
            }
            // Undoes the last round's swap, then XORs the halves with local[16] and local[17].
            val t1 = CipherState.left; CipherState.left = CipherState.right; CipherState.right = t1
            CipherState.right = t1 xor local[16]; CipherState.left = CipherState.left xor local[17]
            block[0] = (CipherState.left ushr 16).toChar(); block[1] = CipherState.left.toChar()
            block[2] = (CipherState.right ushr 16).toChar(); block[3] = CipherState.right.toChar()
            CipherState.prepareKeys(local)
            out[CipherState.index shl 1] = block[0]; out[(CipherState.index shl 1) + 1] = block[1]
            out[(CipherState.index shl 1) + 2] = block[2]; out[(CipherState.index shl 1) + 3] = block[3]
            CipherState.index += 2
        }
        // Chars past initialDelta are dropped.
        String(out, 0, initialDelta)
    }
    @JvmStatic
    fun track(
        bundle: Bundle,
        listener: TrackingListener?,
        screenName: String?
    ) {
        // initKeys has to run before the add methods, because they read the key fields.
        this.listener = listener
        initKeys()
        addScreenName(bundle, screenName)
        setAdvertisingId()
        addSdkVersion(bundle)
        addConnectionType(bundle)
    }

    private fun listenerEnabled(): Boolean {
        val current = listener ?: fallbackListener
        return current.isEnabled()
    }

    private fun initKeys() {
        // For example, with the listener enabled clientIdKey is "client_id_ga"; otherwise it is
        // "advertising_id".
        sdkVersionKey = if (listenerEnabled()) "sdk_analytics_version" else "sdkanalyticsversion"
        previousScreenNameKey = if (listenerEnabled()) "previous_screen_name" else "previousScreenName"
        dmpSegmentKey = if (listenerEnabled()) "dmp_segment" else "segmentsdmp"
        clientIdKey = if (listenerEnabled()) "client_id_ga" else "advertising_id"
    }

    private fun addScreenName(
        bundle: Bundle,
        screenName: String?
    ) {
        // The disabled path reads "screenName" from the bundle and ignores the screenName
        // parameter. The enabled path uses only the parameter.
        if (!listenerEnabled()) {
            handleScreenName(bundle)
            addScreenClass(bundle)
        } else {
            // The length passed is 10 minus the sign of the packed position, taken through
            // compareTo. Only a matching name updates the history and writes pendingValue, which
            // can still be empty if "screen_name" was never present.
            if (screenName == decipher(intArrayOf(-1103076166, -1452658275, -342714284, -1377866372, 1836988182, 1955503906), 10 - (if ((android.widget.ExpandableListView.getPackedPositionForChild(0, 0)).compareTo(0L) < 0) -1 else (if ((android.widget.ExpandableListView.getPackedPositionForChild(0, 0)) == 0L) 0 else 1)))) {
                bundle.getString("screen_name")?.let { screenClass ->
                    updateValues(screenClass)
                }
                bundle.putString(previousScreenNameKey ?: throw UninitializedPropertyAccessException(""), pendingValue)
            }
        }
    }


    private fun addConnectionType(bundle: Bundle?) {
        // A missing active network adds nothing. Subtype 0 counts as wifi and any other subtype as
        // mobile.
        if (!listenerEnabled()) {
            NetworkHelper()
            val connectivityManager = NetworkHelper.getConnectivityManager(
                AppContextProvider.context() as Context
            )
            val isConnected = (connectivityManager?.activeNetworkInfo)
            if (isConnected != null) {
                if (isConnected.subtype != 0) {
                    bundle?.putString("connectionType", "redeMovel")
                } else {
                    bundle?.putString("connectionType", "wifi")
                }
            }
        }
    }
    private fun addSdkVersion(bundle: Bundle) {
        try {
            val version = "10.7.0"
            SdkLogger.log(
                "Versão adicionada do SDK: $version",
                LogCategory.FIREBASE
            )
            // The version is added only when the key is absent and the bundle already has entries,
            // so an empty bundle stays empty. Failures are reported and not rethrown.
            if (!bundle.containsKey(
                    sdkVersionKey ?: throw UninitializedPropertyAccessException("")
                )
            ) {
                if (!bundle.isEmpty) {
                    bundle.putString(
                        sdkVersionKey ?: throw UninitializedPropertyAccessException(""),
                        version
                    )
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(
                "Erro ao tentar taguear o advertising da google como default",
                e,
                LogCategory.SDK_ANALYTICS
            )
        }
    }

    private fun handleScreenName(bundle: Bundle) {
        // A bundle without "screenName" receives currName, which is empty before any name has been
        // seen.
        bundle.getString("screenName")?.let { screenName ->
            updateScreenName(screenName)
            addPreviousScreenName(bundle)
        } ?: run {
            bundle.putString("screenName", currName)
        }
    }

    // Shifts the current screen name into the previous one when the screen changes.
    private fun updateScreenName(screenName: String) {
        if (screenName == lastName) return

        lastName = screenName
        when {
            prevName.isBlank() -> {
                prevName = entranceName
                currName = screenName
            }
            prevName == screenName -> {
                if (prevName != currName) {
                    prevName = currName
                    currName = screenName
                }
            }
            prevName != currName -> {
                prevName = currName
                currName = screenName
            }
            else -> {
                currName = screenName
            }
        }
    }

    /**
     * Mirrors updateScreenName, using the value fields for the enabled path.
     */
    private fun updateValues(screenClass: String) {
        if (screenClass == lastValue) return

        lastValue = screenClass
        when {
            pendingValue.isBlank() -> {
                pendingValue = entranceName
                currentValue = screenClass
            }
            pendingValue == screenClass -> {
                if (pendingValue != currentValue) {
                    pendingValue = currentValue
                    currentValue = screenClass
                }
            }
            pendingValue != currentValue -> {
                pendingValue = currentValue
                currentValue = screenClass
            }
            else -> {
                currentValue = screenClass
            }
        }
    }

    private fun addScreenClass(bundle: Bundle) {
        // With no current activity the class name is null, and toString stores the text "null".
        val screenClass = AppContextProvider.currentActivity()?.javaClass?.simpleName
        bundle.putString("screenClass", screenClass.toString())
    }

    private fun addPreviousScreenName(bundle: Bundle) {
        bundle.putString(previousScreenNameKey ?: throw UninitializedPropertyAccessException("previousScreenNameKey"), prevName)
    }

    private fun setAdvertisingId()
    {
        try {
            val context = AppContextProvider.context() as Context
            // A fetch happens only while the id is "NA". An empty id is stored as "NA".
            if (AdvertisingIdProvider.advertisingId == "NA") {
                AdvertisingIdProvider.fetchAdvertisingId(context)
            }
            val tempId = AdvertisingIdProvider.advertisingId
            sharedBundle.putString(
                clientIdKey ?: throw UninitializedPropertyAccessException(""),
                if (tempId != "") tempId else "NA"
            )
            // Sets default parameters for events logged after this point.
            EventLogger.setDefaultEventParameters(sharedBundle)
        } catch (e: Exception) {
            ErrorReporter.report(
                "Erro ao tentar taguear o advertising da google como default",
                e,
                LogCategory.SDK_ANALYTICS
            )
        }
    }

    /** The screen and event tracking that the view models run through their tracker. */
    object Default {
        @JvmStatic
        fun trackScreen(tracker: AnalyticsTracker, screenName: String, extras: Bundle?) = tracker.track(extras ?: Bundle(), null, screenName)

        @JvmStatic
        fun trackEvent(tracker: AnalyticsTracker, category: String, action: String, extras: Bundle?) =
            EventDispatcher.dispatch(action, (extras ?: Bundle()).apply { putString("category", category) })
    }
}
