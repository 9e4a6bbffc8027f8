/*
 * Supplies a title and a creator for an anticipation solicitation response.
 */
package crypto

interface EffectuationValue {
    fun title(): String
    fun creator(): AnticipationSolicitationResponse.Creator

}
