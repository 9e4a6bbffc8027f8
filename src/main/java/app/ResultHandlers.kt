package app

import dop.ResultHandler
import repository.RequestResult

/** Hands the outcome to the handlers that [block] sets; a finished result has nothing to retry. */
fun <T> RequestResult<T>.handleResult(block: ResultHandler<T>.() -> Unit) = ResultHandler<T>().apply(block).deliver(this) {}
