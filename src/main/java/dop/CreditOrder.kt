/*
 * Declares CreditOrder as an empty class with no constructor parameters or members.
 */
package dop

class CreditOrder
