package crypto

import dop.SaleEstablishmentCode

/**
 * Singleton variant of [SaleEstablishmentCode].
 */
object RawValue : SaleEstablishmentCode()
