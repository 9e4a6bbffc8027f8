/*
 * crypto's name for dop.CreditSimulateValues; both name one type.
 */
package crypto

typealias CreditSimulateValues = dop.CreditSimulateValues
