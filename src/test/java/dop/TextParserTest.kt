package dop

import android.graphics.Color
import com.squareup.moshi.JsonReader
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** TextParser reads an animation's text document, its colors through JsonUtils.readColor. */
@RunWith(RobolectricTestRunner::class)
class TextParserTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun readsTextAlignmentAndColors() {
        val json = """{"t":"Hi","f":"Sans","s":12,"j":1,"fc":[1,0,0],"sc":[0,0,1,1],"of":false}"""
        val text = TextParser.INSTANCE.parse(JsonReader.of(Buffer().writeUtf8(json)), 1f) as CreatePaymentLinkRequest

        assertEquals("Hi", text.text)
        assertEquals(CreatePaymentLinkRequest.Alignment.RIGHT_ALIGN, text.alignment)
        assertEquals(Color.RED, text.color)
        assertEquals(Color.BLUE, text.outlineColor)
        assertEquals(false, text.outlineOnTop)
    }
}
