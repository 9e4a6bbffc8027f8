/*
 * A UserDataErrorType case; each instance keeps the API code string it receives.
 */
package br.com.nornetro.entity.error

class InvalidCurrentPassword(val apiCode: String) : UserDataErrorType()
