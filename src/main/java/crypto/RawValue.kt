package crypto

/**
 * Singleton variant of [SaleEstablishmentCode].
 */
object RawValue : SaleEstablishmentCode()
