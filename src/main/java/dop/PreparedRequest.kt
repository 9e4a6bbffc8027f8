/*
 * An empty marker interface that declares no members.
 */
package dop

interface PreparedRequest
