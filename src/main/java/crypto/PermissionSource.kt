/*
 * One-method interface; each implementation returns its own list of permission names.
 */
package crypto

/** Supplies the names of the permissions a feature needs. */
interface PermissionSource {
    fun permissions(): List<String>
}
