/*
 * Two ways to hand over an account-type row's text together with the creator of its solicitation's
 * answer: ResponseSource as an interface, and AccountTypeData as a fixed holder of both.
 */
package crypto

/** What an anticipation's account-type row reads: its label and the creator of its solicitation's answer. */
interface ResponseSource {
    fun label(): String

    fun responseCreator(): AnticipationSolicitationResponse.Creator
}

/** An account type of an anticipation: its text and the creator of its solicitation's answer. */
class AccountTypeData(private val text: String, private val creator: AnticipationSolicitationResponse.Creator) {
    fun text(): String = text

    fun creator(): AnticipationSolicitationResponse.Creator = creator
}
