/*
 * An empty response class that carries no data or behavior.
 */
package br.com.nornetro.auth.login.response

class LoginResponse
