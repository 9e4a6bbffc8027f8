/*
 * Declares the abstract root type that concrete status classes extend.
 */
package dop

abstract class BaseStatus
