/*
 * A marker interface with no members; implementers gain only the type.
 */
package crypto

interface CreationContext
