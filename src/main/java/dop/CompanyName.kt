/*
 * CompanyName keeps a FlexSender that only the companion's static helper exposes. FlexSender
 * offers three ways to send values, and FlexRequest carries three nullable ones.
 */
package dop

/** The company-name step of the flex offer: its buttons send the flex request's values through [FlexSender]. */
class CompanyName(private val helper: FlexSender) {
    companion object {
        @JvmStatic
        fun helper(company: CompanyName): FlexSender = company.helper
    }
}

/** Where the company-name step sends a flex request's values. */
interface FlexSender {
    fun report(value: String?)

    /**
     * primary is non-null here but nullable in FlexRequest, so it must be checked before sending.
     */
    fun send(primary: String, secondary: String?)

    fun sendWithResult(secondary: String?, tertiary: String?)
}

/** A flex request's values, as the company-name step sends them. */
class FlexRequest(val primary: String?, val secondary: String?, val tertiary: String?)
