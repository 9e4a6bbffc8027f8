package dop

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineLauncherTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun asyncDefaultRunsTheBlockOffTheCallingThreadAndHandsBackItsResult() {
        val caller = Thread.currentThread()
        val deferred = CoroutineLauncher.asyncDefault { Thread.currentThread() }

        assertNotEquals(caller, runBlocking { deferred.await() })
        assertEquals(42, runBlocking { CoroutineLauncher.async(AsyncContext) { 6 * 7 }.await() })
    }
}
