/*
 * Single shared instance of LayoutParamsBase, built with a null argument.
 */
package dop

object ResolvedLayoutParams : LayoutParamsBase(null)
