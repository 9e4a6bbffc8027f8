/*
 * Runs an action only once a runtime permission is held. runWithPermission either runs the action
 * at once or parks it in onDone until handleResult receives the answer for request code 919, which
 * then runs it or dismisses the host. The view model is told when the permission is granted,
 * requested or denied. Each event it emits opens a dialog that can send the user to the app's
 * settings screen. A main-thread event subscription sets isEnabled, which gates the error dialog,
 * and every string passed onward is built by companion decoders that lock a shared state object
 * while they run.
 */
package crypto

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.nornetro.ui.util.EventBusLifecycleObserver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.ThreadMode

class PermissionHelper(
    private val viewModel: PermissionViewModel,
    private val host: ActivityHost
) {
    /**
     * Throws if the host has no activity when the helper is constructed, so it must be created
     * while one is attached.
     */
    private val activity = host.activity()!!
    /**
     * Replaced on every attachView call; each call allocates a new bitmap.
     */
    private var bitmap: Bitmap? = null
    /**
     * Holds the single deferred action, so a second deferred request overwrites the first.
     */
    private var onDone: (() -> Unit)? = null
    /**
     * Starts true and is changed only by tryAgain.
     */
    private var isEnabled = true

    init {
        host.lifecycle.addObserver(EventBusLifecycleObserver(this))
        // Observed with the host as lifecycle owner; every emitted event builds and shows a new
        // dialog.
        viewModel.events().observeEvent(host) {
            showDialog()
        }
    }

    /**
     * The dialog is not cancelable, so the user must press a button. Neutral dismisses the host
     * and then opens settings, and negative only dismisses the host.
     */
    private fun showDialog() = MaterialAlertDialogBuilder(activity)
        .setMessage(2131954847)
        .setCancelable(false)
        .setNeutralButton(2131952357) { _, _ ->
            host.dismiss()
            openAppSettings()
        }
        .setNegativeButton(2131953869) { _, _ -> host.dismiss() }
        .create()
        .show()

    /**
     * Builds an intent from a decoded action and a URI whose scheme is decoded and whose
     * scheme-specific part is this package name, with no fragment. It is started through the host,
     * not the activity.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.action = decodeTea(charArrayOf(), 45 - (ViewConfiguration.getTapTimeout() shr 16)).intern()
        intent.data = Uri.fromParts(
            decodeTea(charArrayOf(), 8 - signum(ViewConfiguration.getScrollFriction())).intern(),
            host.getPackageName(),
            null,
        )
        host.startActivity(intent)
    }

    /** Runs [action] right away when the permission is held, otherwise keeps it until the request is answered. */
    fun runWithPermission(action: () -> Unit) {
        // When the permission is held, the view model is notified before the action runs. Clearing
        // onDone afterwards drops any action left over from an earlier deferred request.
        PermissionUtil.check(activity, {
            viewModel.onPermissionGranted(decodeBlock(intArrayOf(), 34 - signum(AudioTrack.getMinVolume())).intern())
            action()
            onDone = null
        }, {
            // Parked so that handleResult can run it once the grant arrives.
            onDone = action
            viewModel.onPermissionRequested(
                decodeStream(
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 63831).toChar(),
                    34 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    ViewConfiguration.getScrollDefaultDelay() shr 16,
                ).intern()
            )
        })
    }

    fun attachView(view: View, onDone: (() -> Unit)? = null) {
        CoroutineLauncher.launch {
            // The view must already have a non-zero size, because createBitmap rejects a zero
            // width or height. At 4 bytes per pixel, a 1080×1920 view takes 8,294,400 bytes.
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            onDone?.invoke()
        }
    }

    fun showError() {
        // This does nothing while isEnabled is false. The single button has an empty handler, so
        // it only closes the dialog.
        if (isEnabled) MaterialAlertDialogBuilder(activity).setTitle(2131955508)
            .setMessage(2131954849).setCancelable(false).setNeutralButton(2131952311) { _, _ -> }
            .create().show()
    }

    /** Handles the answer to the permission request sent with request code 919. */
    fun handleResult(
        requestCode: Int,
        results: IntArray,
    ) {
        // Results for any other request code are ignored, so a caller can forward every permission
        // result here.
        if (requestCode != 919) return
        // An empty results array, for example from an interrupted request, gives null and takes
        // the denial branch.
        if (results.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.onPermissionGranted(decodeXor(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 21929).intern())
            onDone?.invoke()
            // Cleared so a repeated result cannot run the same action twice.
            onDone = null
        } else {
            // Denial is reported only when the rationale check returns false. The host is
            // dismissed in both cases.
            if (!RationaleChecker.shouldShowRationale(
                    activity,
                    decodeTea(charArrayOf(), KeyEvent.getDeadChar(0, 0) + 41).intern()
                )
            ) viewModel.onPermissionDenied(decodeXor(charArrayOf(), signum(AudioTrack.getMinVolume()) + 21929).intern())
            host.dismiss()
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun tryAgain(event: StateChangedEvent) {
        // Any state other than ENABLED suppresses the error dialog.
        isEnabled = event.state() == EventState.ENABLED
    }

    /**
     * Being a LifecycleOwner lets the host serve as owner for both the observer and observeEvent.
     */
    interface ActivityHost : LifecycleOwner {
        fun dismiss()

        fun activity(): Activity?

        fun getPackageName(): String

        fun requestPermissions(permissions: Array<String>, requestCode: Int)

        fun startActivity(intent: Intent)
    }

    companion object {
        private const val XOR_KEY = 2172861144482501246L
        private const val TEA_KEY_0 = '\ucaec'
        private const val TEA_KEY_1 = '\u3063'
        private const val TEA_KEY_2 = '\u478b'
        private const val TEA_KEY_3 = '\u0589'
        private const val STREAM_KEY = 4459896625809976486L
        private val BLOCK_KEY = intArrayOf()
        private val STREAM_TABLE = charArrayOf()

        @JvmField
        val NAME: String = decodeXor(charArrayOf(), 21929 - signum(PointF.length(0.0f, 0.0f))).intern()
        private val LABEL: String = decodeTea(charArrayOf(), 15 - signum(PointF.length(0.0f, 0.0f))).intern()

        /**
         * NaN fails both comparisons and returns -1.
         */
        private fun signum(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        /** Decodes a string stored as chars xored with the position and a fixed key. */
        private fun decodeXor(data: CharArray, key: Int): String = synchronized(XorCipherState.lock) {
            XorCipherState.key = key
            val out = CharArray(data.size)
            XorCipherState.index = 0
            while (XorCipherState.index < data.size) {
                out[XorCipherState.index] = (data[XorCipherState.index].code.toLong()
                    xor (XorCipherState.index * XorCipherState.key).toLong()
                    xor XOR_KEY).toInt().toChar()
                XorCipherState.index++
            }
            String(out)
        }

        /** Decodes a string stored as TEA-encrypted char pairs. */
        private fun decodeTea(data: CharArray, length: Int): String = synchronized(TeaCipherState.lock) {
            val out = CharArray(data.size)
            TeaCipherState.index = 0
            val block = CharArray(2)
            while (TeaCipherState.index < data.size) {
                block[0] = data[TeaCipherState.index]
                block[1] = data[TeaCipherState.index + 1]
                var sum = 58224
                // The 16 rounds start sum at 58224 and lower it by 40503 after each round. Only
                // the low 16 bits of each Int result survive the char conversion.
                for (round in 0 until 16) {
                    block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + TEA_KEY_0.code))
                        xor ((block[0].code ushr 5) + TEA_KEY_1.code))).toChar()
                    block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + TEA_KEY_2.code))
                        xor ((block[1].code ushr 5) + TEA_KEY_3.code))).toChar()
                    sum -= 40503
                }
                out[TeaCipherState.index] = block[0]
                out[TeaCipherState.index + 1] = block[1]
                TeaCipherState.index += 2
            }
            // Trims trailing padding down to the requested length.
            String(out, 0, length)
        }

        /** Decodes a string stored as 64-bit blocks of a Feistel cipher. */
        private fun decodeBlock(data: IntArray, length: Int): String = synchronized(BlockCipherState.lock) {
            val halves = CharArray(4)
            // Two output chars per input int: input index i writes chars 2i to 2i+3, so index 2
            // fills chars 4 to 7.
            val out = CharArray(data.size shl 1)
            // mixKeys works on this clone rather than on BLOCK_KEY itself. It is called before and
            // after each block, so each block gets the key state left by the previous one.
            val keys = BLOCK_KEY.clone()
            BlockCipherState.index = 0
            while (BlockCipherState.index < data.size) {
                halves[0] = (data[BlockCipherState.index] shr 16).toChar()
                halves[1] = data[BlockCipherState.index].toChar()
                halves[2] = (data[BlockCipherState.index + 1] shr 16).toChar()
                halves[3] = data[BlockCipherState.index + 1].toChar()
                BlockCipherState.left = (halves[0].code shl 16) + halves[1].code
                BlockCipherState.right = (halves[2].code shl 16) + halves[3].code
                BlockCipherState.mixKeys(keys)
                // Each round xors left with its round key, mixes the round function of left into
                // right, and then swaps the halves.
                for (round in 0 until 16) {
                    BlockCipherState.left = BlockCipherState.left xor keys[round]
                    BlockCipherState.right = BlockCipherState.round(BlockCipherState.left) xor BlockCipherState.right
                    val swap = BlockCipherState.left
                    BlockCipherState.left = BlockCipherState.right
                    BlockCipherState.right = swap
                }
                // Undoes the swap from the last round before whitening with keys 16 and 17.
                val swap = BlockCipherState.left
                BlockCipherState.left = BlockCipherState.right
                BlockCipherState.right = swap
                BlockCipherState.right = swap xor keys[16]
                BlockCipherState.left = BlockCipherState.left xor keys[17]
                halves[0] = (BlockCipherState.left ushr 16).toChar()
                halves[1] = BlockCipherState.left.toChar()
                halves[2] = (BlockCipherState.right ushr 16).toChar()
                halves[3] = BlockCipherState.right.toChar()
                BlockCipherState.mixKeys(keys)
                out[BlockCipherState.index shl 1] = halves[0]
                out[(BlockCipherState.index shl 1) + 1] = halves[1]
                out[(BlockCipherState.index shl 1) + 2] = halves[2]
                out[(BlockCipherState.index shl 1) + 3] = halves[3]
                BlockCipherState.index += 2
            }
            String(out, 0, length)
        }

        /** Decodes [length] chars of the shared table starting at [offset]. */
        private fun decodeStream(seed: Char, length: Int, offset: Int): String = synchronized(StreamCipherState.lock) {
            val out = CharArray(length)
            StreamCipherState.index = 0
            while (StreamCipherState.index < length) {
                out[StreamCipherState.index] = (STREAM_TABLE[StreamCipherState.index + offset].code.toLong()
                    xor (StreamCipherState.index * STREAM_KEY)
                    xor seed.code.toLong()).toInt().toChar()
                StreamCipherState.index++
            }
            String(out)
        }
    }
}
