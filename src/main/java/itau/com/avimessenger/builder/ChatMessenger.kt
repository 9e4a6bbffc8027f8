package itau.com.avimessenger.builder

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
}
