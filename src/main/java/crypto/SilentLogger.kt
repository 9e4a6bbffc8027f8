/*
 * A Koin logger at level NONE whose display drops every message.
 */
package crypto

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class SilentLogger() : Logger(Level.NONE) {
    override fun display(level: Level, msg: String) {
        // Discards every message
    }
}
