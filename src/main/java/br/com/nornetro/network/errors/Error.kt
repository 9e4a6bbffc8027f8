/*
 * Defines an open runtime exception carrying an ErrorType plus optional message and cause.
 */
package br.com.nornetro.network.errors

import dop.ErrorType

open class Error(
    val type: ErrorType,
    override val message: String? = null,
    override val cause: Throwable? = null
) : RuntimeException()
