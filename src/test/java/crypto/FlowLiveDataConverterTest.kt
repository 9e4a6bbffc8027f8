package crypto

import android.os.Looper
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A flow turned into live data emits its values to an observer, through the block runner. */
@RunWith(RobolectricTestRunner::class)
class FlowLiveDataConverterTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun observerReceivesTheFlowsValues() {
        val data = FlowLiveDataConverter.asLiveData(flowOf("first", "second"))
        val seen = mutableListOf<Any?>()

        data.observeForever { seen.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("first", "second"), seen)
    }
}
