/*
 * Declares a callback type that adds nothing beyond BaseCallback.
 */
package dop

interface MarkerCallback : BaseCallback
