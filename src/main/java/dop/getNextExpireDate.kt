/*
 * Requires implementers to supply a getAccountValue through ICustomTabsCallback.
 */
package dop

interface getNextExpireDate {
    fun ICustomTabsCallback(): getAccountValue
}
