package crypto

interface CryptoApi {
    companion object

    fun blockSize(): Int = FeatureResources.Values.size
    fun ivLength(): Int = SharedResources.Values.ivLength
    fun tagLength(): Int = FeatureResources.Values.tagLength
    fun version(): Int = 3
    fun status(): Int?
    fun keySize(): Int = SharedResources.Values.keySize
    val mode: String?
        get() = ""
    fun algorithm(): String?
    fun flags(): Int = FeatureResources.Values.flags
    fun padding(): Int = FeatureResources.Values.size
    fun rounds(): Int = -1
    fun cipherState(): BinderHolder?

    fun update(expired: UpdatePayload) {}
    fun parameters(): Map<String, String>?
    fun reset() {}
    fun close() {}
    fun verify(permission: String): Boolean = false
    fun isReady(): Boolean
    fun finish() {}
}
