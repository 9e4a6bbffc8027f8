package dop

data class PageNameFilter(
    @DadosCadastraisFragment.ContentView("dual_tagging")
    val dualTagging: Boolean? = null,
    @DadosCadastraisFragment.ContentView("is")
    val interactionStudio: Boolean? = null
)
