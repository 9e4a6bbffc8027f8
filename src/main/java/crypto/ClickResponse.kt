/*
 * An empty class with no members or state.
 */
package crypto

class ClickResponse
