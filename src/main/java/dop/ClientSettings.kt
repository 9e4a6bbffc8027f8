/*
 * Groups connection and card-background settings with an enabled flag that starts true.
 */
package dop

class ClientSettings {
    @JvmField
    var connection = ConnectionSettings()
    @JvmField
    var cardBackground = CardBackgroundSettings()
    @JvmField
    var enabled: Boolean = true
}
