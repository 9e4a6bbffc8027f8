/*
 * An empty marker interface: implementing it adds no members.
 */
package crypto

interface Landmark
