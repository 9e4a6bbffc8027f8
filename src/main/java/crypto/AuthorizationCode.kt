/*
 * Provides one shared ContentResponse built from a fixed integer pair, a new InitialCreditState
 * and null.
 */
package crypto

object AuthorizationCode : ContentResponse(2131820551 to 2, InitialCreditState(), null)
