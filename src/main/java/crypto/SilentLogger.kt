package crypto

class SilentLogger() : LevelLogger(LogLevel.NONE) {
    override fun log(level: LogLevel, message: String) {
        // Discards every message
    }
}
