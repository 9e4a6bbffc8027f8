/*
 * Holds one Koin module, built once and filled by BalanceAction.
 */
package dop

import org.koin.core.module.Module

object Balance {
  private val state = Module(false)
    .also(BalanceAction)

  @JvmStatic
  fun current(): Module = state
}
