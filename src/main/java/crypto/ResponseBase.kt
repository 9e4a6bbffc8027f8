/*
 * An open class with no members, so subclasses inherit nothing but the type.
 */
package crypto

open class ResponseBase
