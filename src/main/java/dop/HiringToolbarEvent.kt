/*
 * Declares the sealed root type for toolbar events; its subtypes here are singleton objects.
 */
package dop

sealed class HiringToolbarEvent
