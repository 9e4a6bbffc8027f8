/*
 * Adds nothing to BlocksDetailsResponse, so it has exactly that base class's members.
 */
package dop

class CashBackResponse : BlocksDetailsResponse()
