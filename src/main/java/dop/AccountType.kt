/*
 * Declaration order fixes the ordinals, from 0 (CHECKING) to 5 (DEFAULT).
 */
package dop

/** The kind of bank account that a credit domicile is registered with. */
enum class AccountType {
    CHECKING,
    SAVINGS,
    INVESTMENTS,
    PAYMENT,
    NONE,
    DEFAULT
}
