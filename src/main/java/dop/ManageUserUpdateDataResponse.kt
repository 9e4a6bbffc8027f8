/*
 * An empty sealed base type; its subclasses in this package, such as MaterialRequestErrorResponse,
 * form a closed hierarchy.
 */
package dop

sealed class ManageUserUpdateDataResponse {

}
