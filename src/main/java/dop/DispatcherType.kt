package dop

/** Where CoroutineRunner starts a block; DispatcherContexts gives each its coroutine context. */
sealed class DispatcherType

// CoroutineLauncher and the context objects name the same type.
typealias ExecutionContext = DispatcherType

/** The main thread, for blocks that screens and view models launch. */
object LaunchContext : DispatcherType()
