/*
 * Exception with a needToLogUsingPassword flag (default false), plus an optional message and
 * cause.
 */
package br.com.nornetro.restructuring.biometry

class BiometryUnavailableException(@JvmField val needToLogUsingPassword: Boolean = false, message: String? = null, ex: Exception? = null) : Exception(message, ex)
