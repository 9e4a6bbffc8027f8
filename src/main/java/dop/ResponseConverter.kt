/*
 * Implements FeedbackService's fetchHashCode by delegating to convert, so an implementer only has
 * to supply the conversion.
 */
package dop

import br.com.nornetro.webview.entity.HashCodeResponse

/**
 * Turns a fetched response into its model ([Company] does it for the hash code); Koin hands it out
 * as the feedback hash service, whose fetch is this conversion.
 */
interface ResponseConverter : FeedbackService {
    fun convert(): HashCodeResponse

    override fun fetchHashCode(): HashCodeResponse = convert()
}
