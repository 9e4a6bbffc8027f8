/*
 * Declares a class with no members, properties or constructor parameters.
 */
package dop

class PaymentDailyItemResponse
