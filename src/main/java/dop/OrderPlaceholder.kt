/*
 * Single shared ManageUserUpdateDataResponse instance that adds no state of its own.
 */
package dop

object OrderPlaceholder : ManageUserUpdateDataResponse()
