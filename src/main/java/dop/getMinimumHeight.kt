/*
 * Declares a contract of six accessors that return getCancelable, getDateOfFirstPayment or
 * getInstallments values, with no behaviour of its own.
 */
package dop

interface getMinimumHeight {
    fun ICustomTabsCallback(): getCancelable
    fun extraCallback(): getDateOfFirstPayment
    fun extraCallbackWithResult(): getDateOfFirstPayment
    fun onMessageChannelReady(): getCancelable
    fun onNavigationEvent(): getCancelable
    fun onRelationshipValidationResult(): getInstallments
}
