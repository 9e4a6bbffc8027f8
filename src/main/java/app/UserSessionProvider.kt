/*
 * Describes the session's establishment, user name and current user. A user's optional group lists
 * items, each with a pv number and an optional type.
 */
package app

/** The signed-in user and establishment that the receivables sharing screens name. */
interface UserSessionProvider {
    fun establishmentName(): String

    fun establishmentPv(): Int

    fun userName(): String

    fun currentUser(): SessionUser

    /** The user, with the group of establishments that it manages. */
    class SessionUser(val establishmentGroup: EstablishmentGroup?)

    class EstablishmentGroup(private val items: List<Item>) {
        fun items(): List<Item> = items
    }

    class Item(val pvNumber: Long, val type: String?)
}
