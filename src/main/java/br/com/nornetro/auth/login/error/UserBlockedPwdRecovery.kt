/*
 * Stateless singleton case of the sealed LoginErrorType login error family.
 */
package br.com.nornetro.auth.login.error

object UserBlockedPwdRecovery : LoginErrorType()
