package dop

object SaleStatus : SaleDetails.Creator(null)
