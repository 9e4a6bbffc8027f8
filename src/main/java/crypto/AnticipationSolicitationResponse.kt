/*
 * An empty class. Its nested Creator is the type that responseCreator returns.
 */
package crypto

class AnticipationSolicitationResponse {

    class Creator
}
