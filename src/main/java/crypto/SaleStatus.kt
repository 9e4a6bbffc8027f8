package crypto

/** A sale's transaction status, read from the value that the sales list sends. */
object SaleStatus {
    enum class Type {
        DENIED, CANCELED, UNDONE;

        companion object {
            @JvmStatic
            fun fromValue(value: String): Type? = values().firstOrNull { it.name == value }
        }
    }
}
