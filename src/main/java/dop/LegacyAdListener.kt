/*
 * Empty deprecated interface; its annotation points callers to JsonAdListener.
 */
package dop

@Deprecated("Substitua esta interface por JsonAdListener")
interface LegacyAdListener {
}
