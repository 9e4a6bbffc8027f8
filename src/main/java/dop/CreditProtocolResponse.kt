/*
 * Serializable sealed base whose subclasses each carry a name visible within the module.
 */
package dop

import java.io.Serializable

sealed class CreditProtocolResponse(internal val name: String) : Serializable
