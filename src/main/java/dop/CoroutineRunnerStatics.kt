package dop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** The runner's async on the IO dispatcher, as the services-menu repository calls it on the class. */
@Suppress("UNCHECKED_CAST")
fun <T> CoroutineRunner.Companion.async(block: suspend CoroutineScope.() -> T): Deferred<T> =
    getInstance().async(AsyncContext, block) as Deferred<T>

/** The runner's launch on the IO dispatcher, as the services-menu repository calls it on the class. */
fun CoroutineRunner.Companion.launch(block: suspend CoroutineScope.() -> Unit) =
    getInstance().launch(AsyncContext, block)
