package dop

object Balance {
  private val state = DefinitionModule(false)
    .also(BalanceAction)

  @JvmStatic
  fun current(): DefinitionModule = state
}
