/*
 * A marker type with no members, used as the item type that CreditAddressController receives.
 */
package dop

interface CreditAddressItem
