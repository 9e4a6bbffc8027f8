package dop

import android.view.View
import androidx.core.view.ViewCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The view animation set: animations queued one after the other keep their order under the set's start delay. */
@RunWith(RobolectricTestRunner::class)
class AnimatorSetTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun startDelayKeepsTheSecondAnimationAfterTheFirst() {
        val first = ViewCompat.animate(View(ApplicationProvider.getApplicationContext())).setDuration(300)
        val second = ViewCompat.animate(View(ApplicationProvider.getApplicationContext())).setDuration(200)

        AnimatorSet().playCopy(first, second).setStartDelay(100).start()

        assertEquals(100L, first.startDelay)
        assertEquals(400L, second.startDelay)
    }
}
