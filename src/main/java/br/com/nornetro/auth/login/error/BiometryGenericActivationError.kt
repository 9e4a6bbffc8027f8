/*
 * Stateless singleton case of the sealed BiometryLoginErrorType biometric login error family.
 */
package br.com.nornetro.auth.login.error

object BiometryGenericActivationError : BiometryLoginErrorType()
