/*
 * Gives model types one shared interface that extends java.io.Serializable.
 */
package dop

import java.io.Serializable

interface SerializableModel : Serializable
