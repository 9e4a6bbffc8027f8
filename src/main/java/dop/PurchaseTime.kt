/*
 * Declares a one-method contract for objects that report their Sku.
 */
package dop

interface PurchaseTime {

    fun sku(): Sku
}
