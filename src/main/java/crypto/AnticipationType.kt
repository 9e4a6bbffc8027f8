/*
 * An enum type that declares no constants of its own.
 */
package crypto

enum class AnticipationType
