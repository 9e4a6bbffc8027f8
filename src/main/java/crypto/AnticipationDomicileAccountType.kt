/*
 * Contract for account types that supply a label, an active flag, a code and a creator.
 */
package crypto

interface AnticipationDomicileAccountType {

    fun label(): String
    fun active(): Boolean
    fun code(): String
    fun creator(): AnticipationSolicitationResponse.Creator

}
