package dop

/** The kind of a br.com.nornetro.network.errors.Error, which the error converters inspect. */
interface ErrorType
