/*
 * Another UserDataErrorType case, holding its own API code string per instance.
 */
package br.com.nornetro.entity.error

class InvalidRequirementPassword(val apiCode: String) : UserDataErrorType()
