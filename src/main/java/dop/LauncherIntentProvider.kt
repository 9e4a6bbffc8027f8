package dop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Provides the Intent to launch the SplashActivity.
 *
 * @param context The Context of the application.
 */
class LauncherIntentProvider(private val context: Context) : IntentRoute {
    /**
     * Returns the Intent to launch the SplashActivity.
     *
     * @param uri The requested URI.
     * @return The Intent to launch the SplashActivity.
     */
    override fun getIntent(uri: Uri): Intent {
        val intent = Intent(context, SplashActivity::class.java)
        val next = flowState + 97
        flowCounter = next % 128
        return intent
    }

    /**
     * Returns the path handled by this provider.
     *
     * @return The decoded path.
     */
    override fun getPath(): String {
        val step = flowCounter + 121
        flowState = step % 128
        val seed: Char
        val length: Int
        val offset: Int
        if (step % 2 == 0) {
            seed = (58841 - View.getDefaultSize(0, 0)).toChar()
            length = 21 - MotionEvent.axisFromString("")
            offset = TextUtils.getOffsetBefore("", 0)
        } else {
            seed = (58841 shr View.getDefaultSize(0, 0)).toChar()
            length = 108 shr MotionEvent.axisFromString("")
            offset = TextUtils.getOffsetBefore("", 1)
        }
        val path = decode(seed, length, offset).intern()
        val next = flowState + 17
        flowCounter = next % 128
        return path
    }

    companion object {
        private var key: Long = 0

        // Control-flow state; it does not change any result.
        private var flowCounter = 1
        private lateinit var encodedChars: CharArray
        private var flowState = 0

        @JvmField
        val PATH: String

        init {
            initDecoder()
            val seed = (58841 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
            val length = TextUtils.getOffsetBefore("", 0) + 22
            val complexToFloat = TypedValue.complexToFloat(0)
            PATH = decode(seed, length, if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                .intern()
            val next = flowCounter + 101
            flowState = next % 128
            if (next % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 94 / 0
            }
        }

        @JvmStatic
        internal fun initDecoder() {
            encodedChars = charArrayOf()
            key = -412170652004648306L
        }

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset], using [seed] and [key].
         */
        private fun decode(seed: Char, length: Int, offset: Int): String {
            synchronized(XorDecodeState.lock) {
                val chars = CharArray(length)
                XorDecodeState.index = 0
                while (XorDecodeState.index < length) {
                    chars[XorDecodeState.index] = (encodedChars[XorDecodeState.index + offset].code.toLong() xor
                        (XorDecodeState.index * key) xor
                        seed.code.toLong()).toInt().toChar()
                    XorDecodeState.index++
                }
                return String(chars)
            }
        }
    }
}
