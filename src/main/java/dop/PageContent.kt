package dop

/** The labels of the pages that StringDecoder names: a page's title label is its number. */
object PageContent {
    object Labels {
        object PageTitle {
            @JvmStatic
            fun forPage(page: Int): String = page.toString()
        }
    }
}
