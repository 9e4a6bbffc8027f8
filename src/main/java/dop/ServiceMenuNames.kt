/*
 * Koin name helpers and the small types a services-menu item needs: fromTitle turns a title into a
 * definition name, the two fromName lookups read enums case-insensitively, and
 * FakeDoorStatusFactory adapts a FakeDoorItem into a ShareReceivablesStatus. For example,
 * fromTitle("Card Sales 2") gives "card_sales_2", and "Help?" gives "help_" because a trailing run
 * is replaced too.
 */
package dop

import android.text.SpannableString
import br.com.nornetro.entity.servicesmenu.FakeDoorItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The Koin names under which the services menu registers an item's fake door or web page. */
object DefinitionNames {
    /** The item's title, lower case, with each run of other characters than letters and digits as one '_'. */
    @JvmStatic
    fun fromTitle(title: String): String = title.lowercase().replace(Regex("[^\\p{L}\\p{Nd}]+"), "_")
}

/** The font of a fake door's text, read from its name; no font name is known in this tree. */
enum class TextFont {
    /**
     * No constants, so fromName below returns null whatever name it gets.
     */
    ;

    companion object {
        @JvmStatic
        fun fromName(name: String): TextFont? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}

/** How a services-menu web page is requested: its parameters go in the address (GET) or the body (POST). */
enum class RequestMethod {
    GET, POST;

    companion object {
        /**
         * Matches ignoring case, so "post" gives POST; any other name, including an empty one,
         * falls back to GET.
         */
        @JvmStatic
        fun fromName(name: String): RequestMethod = entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: GET
    }
}

/** What a services-menu web page needs beyond its item: nothing that the code shows yet. */
class WebViewDependencies

/** The status that a fake door shows: its title, texts and whether the service is coming soon. */
object FakeDoorStatusFactory {
    @JvmStatic
    fun create(item: FakeDoorItem): ShareReceivablesStatus = object : ShareReceivablesStatus {
        // One StatusState shared by all four state accessors.
        private val state = StatusState()
        override fun listState() = state
        override fun currentState() = state
        override fun summaryState() = state
        override fun detailState() = state
        override fun isEnabled() = item.showComingSoonMessage
        override fun title() = item.title
        // A one-value flow of every content item's text joined with newlines; no items give empty
        // text.
        override fun formattedText(): Flow<SpannableString> =
            flowOf(SpannableString(item.contentItems.joinToString("\n") { it.text }))
        override fun subtitle() = item.titleAccessibility
        override fun description() = item.contentAccessibility
    }
}
