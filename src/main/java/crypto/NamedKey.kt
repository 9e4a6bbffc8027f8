/*
 * Sealed, serializable base for keys that carry a fixed name string exposed as a Java field.
 */
package crypto

import java.io.Serializable

sealed class NamedKey(@JvmField val name: String) : Serializable
