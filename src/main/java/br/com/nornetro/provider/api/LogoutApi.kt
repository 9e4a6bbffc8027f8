/*
 * Declares logout as a DELETE on v2/session, typed to return Unit.
 */
package br.com.nornetro.provider.api

import dop.Call
import dop.DELETE
import kotlin.Unit

interface LogoutApi {

    @DELETE("v2/session")
    fun logout(): Call<Unit>

}
