/*
 * A UserDataErrorType case whose instances each carry their own API code string.
 */
package br.com.nornetro.entity.error

class NewPasswordIsSameCurrentPassword(val apiCode: String) : UserDataErrorType()
