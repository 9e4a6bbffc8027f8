/*
 * A serializable sealed base whose private constructor lets only nested subclasses supply the
 * name.
 */
package dop

import java.io.Serializable

sealed class getDebitValue private constructor(val name: String) : Serializable
