/*
 * Singleton instance of ManageUserUpdateDataResponse with no members of its own.
 */
package dop

object getDateDelivery : ManageUserUpdateDataResponse()
