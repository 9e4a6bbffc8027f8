package crypto

import kotlinx.coroutines.CoroutineScope

internal class RunBlockLambda<T>(
    private val blockRunner: LiveDataBlockRunner<T>
) {
    // invoke a suspend lambda function within a coroutine scope
    operator suspend fun CoroutineScope.invoke() {
        val llScope = LiveDataScopeAdapter(
            blockRunner.context,
            coroutineContext,
        )
        blockRunner.block(llScope)
        blockRunner.onDone()
    }
}
