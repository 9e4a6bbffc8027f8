/*
 * An enum with the single constant DEFAULT, so every value of this type is that constant.
 */
package dop

/** The product type a credit configuration is named after. */
enum class CreditProductType {
    DEFAULT
}
