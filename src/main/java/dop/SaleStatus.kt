package dop

sealed class SaleStatus
