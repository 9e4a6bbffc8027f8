/*
 * An empty request class, with no fields, constructor parameters or methods.
 */
package br.com.nornetro.auth.login.request

class LoginBiometryRequest
