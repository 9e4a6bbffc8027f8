/*
 * Keeps the session's fields as mutable properties, and the provider methods return them as they
 * are.
 */
package app

/**
 * The signed-in user's session: the establishment that the user works on, the user's name and the
 * group of establishments that the user manages. No file of the tree signs a user in and fills it,
 * so it starts empty.
 */
class UserSession : UserSessionProvider {
    var establishment: String = ""
    /**
     * Until these are set, pv reads 0 and currentUser has a null establishment group, so callers
     * must handle both.
     */
    var pv: Int = 0
    var user: String = ""
    var sessionUser = UserSessionProvider.SessionUser(null)

    override fun establishmentName(): String = establishment

    override fun establishmentPv(): Int = pv

    override fun userName(): String = user

    override fun currentUser(): UserSessionProvider.SessionUser = sessionUser
}
