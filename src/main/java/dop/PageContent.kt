/*
 * Subclasses IofRate under a given name and nests a title labeller. The three objects below are
 * singletons, each named after its own simple class name.
 */
package dop

/**
 * A page's content setting of a credit configuration (its IOF-rate slot, [PageHolder]); its nested
 * labels are the pages' titles that StringDecoder names: a page's title label is its number.
 */
open class PageContent(name: String) : IofRate(name) {
    object Labels {
        object PageTitle {
            /**
             * Returns the page number's decimal text, with no range check: 3 gives "3" and -2
             * gives "-2".
             */
            @JvmStatic
            fun forPage(page: Int): String = page.toString()
        }
    }
}

/** The page content that a [PageHolder] starts with. */
object DefaultPageContent : PageContent(DefaultPageContent::class.java.simpleName)

/** The protocol that a [PageHolder] runs with. */
object PageProtocols : CreditProtocolResponse(PageProtocols::class.java.simpleName)

/** The retention entry of a [PageHolder]'s pages. */
object EntryHolder : RetentionAmount(EntryHolder::class.java.simpleName)

typealias PageAction = DebitValue
