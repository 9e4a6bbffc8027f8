/*
 * Declares an empty sealed base type that result classes extend.
 */
package dop

sealed class BaseResult
