package crypto

/** Who sends a credit token request; no file names a constant. */
enum class SenderType
