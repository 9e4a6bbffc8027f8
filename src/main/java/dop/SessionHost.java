/*
 * A package-private interface with no members, so implementing it adds no methods to write.
 */
package dop;

interface SessionHost {
}
