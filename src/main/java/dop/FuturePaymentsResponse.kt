/*
 * A response type that adds no members of its own to ResidenceBase.
 */
package dop

class FuturePaymentsResponse : ResidenceBase()
