/*
 * Contract for logging out, and it returns nothing to the caller.
 */
package br.com.nornetro.provider.api

interface LogoutApiProvider {

    fun logout()

}
