/*
 * Holds tracking options as public JVM fields with defaults. Each is tagged with ConfigField and
 * with a ContentView key that matches its field name. delayStart starts at 5.5 and the flags start
 * false. The strings and signatureAdjustAndroid stay null until they are set.
 */
package dop

/**
 * Tracking settings; each field is bound to the key given in [ContentView].
 */
class TrackingConfig {
    @ConfigField
    @ContentView(key = "delayStart")
    @JvmField
    var delayStart: Double = 5.5

    @ConfigField
    @ContentView(key = "eventBufferingEnabled")
    @JvmField
    var eventBufferingEnabled: Boolean = false

    @ConfigField
    @ContentView(key = "defaultTracker")
    @JvmField
    var defaultTracker: String? = null

    @ConfigField
    @ContentView(key = "offlineMode")
    @JvmField
    var offlineMode: Boolean = false

    @ConfigField
    @ContentView(key = "sendInBackground")
    @JvmField
    var sendInBackground: Boolean = false

    @ConfigField
    @ContentView(key = "tokenAndroid")
    @JvmField
    var tokenAndroid: String? = null

    @ConfigField
    @ContentView(key = "logLevel")
    @JvmField
    var logLevel: String? = null

    /**
     * Nested settings object rather than a plain value; null means none was supplied.
     */
    @ConfigField
    @ContentView(key = "signatureAdjustAndroid")
    @JvmField
    var signatureAdjustAndroid: SignatureSettings? = null
}
