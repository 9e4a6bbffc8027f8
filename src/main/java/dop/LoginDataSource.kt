/*
 * A synchronous contract: the response is returned directly, not through a callback.
 */
package dop

import br.com.nornetro.auth.login.response.LoginResponse

/** Logs a user in with the login and password ([LoginRemoteDataSource] does it through [LoginApi]). */
interface LoginDataSource {
    fun login(login: String, password: String): LoginResponse
}
