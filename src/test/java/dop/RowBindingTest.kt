package dop

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A view binding brought into the build inflates its layout and finds its views; the number adapter reads numbers. */
@RunWith(RobolectricTestRunner::class)
class RowBindingTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun rowHolderInflatesItsLayoutAndBindsBothLabels() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val holder = RowHolder.inflate(android.view.LayoutInflater.from(context), FrameLayout(context))

        assertSame(holder.first, holder.root.findViewById(R.id.first_label))
        assertSame(holder.second, holder.root.findViewById(R.id.second_label))
    }

    @Test
    fun numberAdapterReadsNumbersAndQuotedNumbersThroughItsStrategy() {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(NumberTypeAdapter.getFactory(ToNumberPolicy.LONG_OR_DOUBLE))
            .create()

        assertEquals(12L, gson.fromJson("12", Number::class.java))
        assertEquals(1.5, gson.fromJson("1.5", Number::class.java))
        assertEquals(7L, gson.fromJson("\"7\"", Number::class.java))
    }
}
