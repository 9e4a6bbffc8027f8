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

    /**
     * The customer's hash id; reading it before the host app sets it throws.
     */
    @get:JvmName("hashIdValue")
    lateinit var hashId: String

    fun getHashId(): String = hashId

    /**
     * Tenant of the current chat; reading it before the host app sets it throws.
     */
    lateinit var tenantId: String

    /**
     * Contact of the current chat, blank while none is chosen.
     */
    var contactId: String = ""

    /**
     * The chat's feature toggles as JSON; null or empty means the defaults.
     */
    var chatToggleJsonString: String? = null
}
