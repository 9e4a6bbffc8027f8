/*
 * A SaleState that carries only one boolean flag, readable within the module.
 */
package dop

class FlagHolder(internal val isThereTryAgain: Boolean) : SaleState()
