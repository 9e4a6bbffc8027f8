/*
 * One shared SaleDetails.Creator instance, built with a null argument.
 */
package dop

object DefaultSaleDetailsCreator : SaleDetails.Creator(null)
