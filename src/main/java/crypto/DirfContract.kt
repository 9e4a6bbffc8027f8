/*
 * Contracts of the income report filter: a controller exposes its DirfView, and DirfRepository
 * sends events with or without a parameter map.
 */
package crypto

/** The income report filter screen. */
interface DirfView

/** The income report filter's controller: the screen it drives. */
interface DirfContract {
    fun view(): DirfView
}

/** A controller of a screen. */
abstract class BaseController

/** The filter that the income report is asked for. */
class FilterRequest

/** Sends the income report filter's events: the event alone, or with its parameters. */
interface DirfRepository {
    fun request(event: Any)

    fun request(event: Any, params: Map<String, Any>)
}
