/*
 * A UserDataErrorType case; callers read apiCode from each instance they receive.
 */
package br.com.nornetro.entity.error

class InvalidSpecialCharNewPassword(val apiCode: String) : UserDataErrorType()
