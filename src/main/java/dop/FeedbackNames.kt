/*
 * Declares the survey's request and answer types, a repository whose fetch takes the request plus
 * string parameters and returns nothing, and the ResourceUtils alias.
 */
package dop

/** The NPS survey's answer: where it was asked, its label, the score and the survey's description. */
data class SaleCancellationRequest(val flag: Boolean, val label: String, val score: Int, val description: String)

/** The request of the NPS survey's data. */
class FeedbackRequest

/** Fetches the NPS survey's data with its parameters. */
interface FeedbackRepository {
    fun fetch(request: FeedbackRequest, parameters: Map<String, String>)
}

/** [ResourceTexts] under the name that [FeedbackViewModel] calls. */
typealias ResourceUtils = ResourceTexts
