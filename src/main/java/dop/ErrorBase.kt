package dop

/** An error of the analytics SDK with its code and message (AllowListException is one). */
open class ErrorBase(val code: String, message: String) : Exception(message)
