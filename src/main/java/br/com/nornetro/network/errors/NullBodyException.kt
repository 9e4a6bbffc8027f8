/*
 * Defines a runtime exception with no message, cause or extra fields.
 */
package br.com.nornetro.network.errors

class NullBodyException : RuntimeException()
