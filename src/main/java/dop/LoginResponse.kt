/*
 * Maps a URI to an Intent in three tiers. If the session rejects the first decoded string, the
 * result is an empty Intent. If it allows that string but not a second one, the result is an
 * explicit Intent to TrustedCallerExceptionBinding. If it allows both, the result carries two
 * extras. The path property and SCHEME come from the same decode, which reads the table and key
 * set by initSeed and holds CipherState2's shared lock and position.
 */
package dop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class LoginResponse(
    private val session: Session,
    private val context : Context,
) : UriHandler {

    override fun getIntent(uri: Uri): Intent {
        // Every decode argument is computed from framework calls; the if-chain below turns this
        // float into 1, 0 or -1 for the seed char.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
        if (session.isAllowed(
                decode(
                    (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1).toChar(),
                    17 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    45 - Drawable.resolveOpacity(0, 0)
                ).intern()
            )
        ) {
            if (session.isAllowed(
                    decode(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        28 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 62
                    ).intern()
                )
            ) {
                // apply returns the Intent only after both putExtra calls, so the extras are set
                // before it leaves getIntent.
                return Intent().apply {
                    putExtra(
                        decode(
                            (KeyEvent.getDeadChar(0, 0) + 27164).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                            89 - TextUtils.indexOf("", '0')
                        ).intern(),
                        LoginExtras.DEFAULT.value
                    )
                    val complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    putExtra(
                        decode(
                            ((if (complexToFraction1 > 0.0F) 1 else if (complexToFraction1 == 0.0F) 0 else -1) + 24136).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 13,
                            -16777122 - Color.rgb(0, 0, 0)
                        ).intern(),
                        0x1A
                    )
                }
            } else {
                val destination = TrustedCallerExceptionBinding::class.java
                // The stored context supplies the package for this explicit component Intent.
                return Intent(context, destination)
            }
        } else {
            return Intent()
        }

    }

    /**
     * Recomputed on each read; intern makes repeated reads return the same pooled String.
     */
    override val path: String
        get() {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val length = PointF.length(0.0F, 0.0F)
            return decode(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 6637).toChar(),
                18 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1
            ).intern()
        }

    companion object {
        private lateinit var table: CharArray

        private var key = 0L

        /**
         * Exposes SCHEME to Java callers as a plain static field.
         */
        @JvmField
        val SCHEME: String

        init {
            // initSeed must run first because decode reads the lateinit table and key; the reverse
            // order throws UninitializedPropertyAccessException.
            initSeed()
            SCHEME = decode(
                (TextUtils.indexOf("", '0', 0, 0) + 6637).toChar(),
                18 - View.getDefaultSize(0, 0),
                ViewConfiguration.getScrollDefaultDelay() shr 16
            ).intern()
        }

        // XOR-decodes `length` chars of the string table starting at `offset`.
        private fun decode(seed: Char, length: Int, offset: Int): String {
            // The lock guards CipherState2.position, which every caller uses as the loop index.
            synchronized(CipherState2.lock) {
                val output = CharArray(length)

                CipherState2.position = 0
                while (CipherState2.position < length) {
                    // Each char is table[offset + i] XOR i * key XOR seed, cut to 16 bits; at i =
                    // 0 the key term is 0, leaving table[offset] XOR seed. offset + length must
                    // stay within table.
                    output[CipherState2.position] = (
                            table[CipherState2.position + offset].code.toLong()
                                    xor (CipherState2.position * key) xor seed.code.toLong()
                            ).toInt().toChar()
                    CipherState2.position++
                }

                return String(output)
            }
        }

        private fun initSeed() {
            table = charArrayOf()
            key = 5603334460810669518L
        }

    }

}
