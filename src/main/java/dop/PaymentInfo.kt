/*
 * Empty class with no properties or behaviour of its own.
 */
package dop

class PaymentInfo
