/*
 * Declares an empty class with no members or behavior.
 */
package dop

class PaymentDate
