package app

import dop.ResultHandler
import dop.dispatch
import repository.RequestResult

/** Hands the outcome to the handlers that [block] sets, as dop's dispatch does. */
fun <T> RequestResult<T>.handleResult(block: ResultHandler<T>.() -> Unit) = dispatch(block)
