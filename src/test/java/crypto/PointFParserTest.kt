package crypto

import android.graphics.PointF
import com.squareup.moshi.JsonReader
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The keyframe point parser reads a point from an array or an object and scales it. */
@RunWith(RobolectricTestRunner::class)
class PointFParserTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    private fun read(json: String, scale: Float): PointF =
        PointFParser.INSTANCE.parse(JsonReader.of(Buffer().writeUtf8(json)), scale) as PointF

    @Test
    fun scalesArrayAndObjectPoints() {
        assertEquals(PointF(20f, 40f), read("[10, 20, 5]", 2f))
        assertEquals(PointF(3f, 6f), read("{\"y\": 2, \"x\": 1}", 3f))
    }
}
