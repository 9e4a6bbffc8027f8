package dop

sealed class SaleEstablishmentCode
