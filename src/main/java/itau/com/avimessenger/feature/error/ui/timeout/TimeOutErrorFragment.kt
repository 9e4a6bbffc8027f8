/*
 * Shows a timeout error screen in a host activity that must implement ToolbarListener, filling an
 * image, title, message and button from an ErrorViewState passed in the arguments bundle.
 * newInstance writes that state and three string extras into the bundle, using keys computed at
 * runtime by the companion's decoding helpers. The lazy properties read the extras back through
 * the other helpers. onAttach must run before onViewCreated, because the toolbar calls there use
 * the listener captured in onAttach. Once the view exists, the screen is reported to two analytics
 * utilities and Crashlytics, and a button tap records a click and finishes the activity.
 */
package itau.com.avimessenger.feature.error.ui.timeout

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import dop.BindingUtils
import dop.CharDecodeLock
import dop.CipherState
import dop.TableDecodeLock
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.feature.error.viewstate.ErrorViewState
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.GA4AnalyticsUtil
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportEvents
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportUtils
import itau.com.avimessenger.util.toAccessibilityHeaderType

class TimeOutErrorFragment : Fragment() {
    /**
     * Assigned in onAttach; because it is lateinit, any use before attachment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarListener: ToolbarListener

    /**
     * Set by bindViews on every onViewCreated, so these always point at the views of the current
     * view hierarchy.
     */
    private lateinit var imageError: ImageView
    private lateinit var titleError: TextView
    private lateinit var messageError: TextView
    private lateinit var buttonError: Button

    /**
     * Resolved once on first access. It is null when there are no arguments or no parcelable under
     * ERROR_STATE, and then onViewCreated skips all content setup and tracking.
     */
    private val errorViewState: ErrorViewState? by lazy { arguments?.getParcelable<ErrorViewState>(ERROR_STATE) }
    /**
     * getString with a "" default returns "" for a missing key, so the elvis fallback applies only
     * when arguments itself is null. The offset argument is 0 because a zero-length vector has
     * length 0.0f.
     */
    private val customPath: String by lazy {
        arguments?.getString(
            decodeChars(charArrayOf(), signOf(PointF.length(0.0f, 0.0f)), CUSTOM_PATH_SEED).intern(),
            ""
        ) ?: "/chat/erro/timeout"
    }
    /**
     * As with customPath, a missing key gives "", and the literal fallback is used only when there
     * are no arguments.
     */
    private val detail: String by lazy {
        arguments?.getString(
            decodeChars(charArrayOf(), ViewConfiguration.getMaximumDrawingCacheSize() shr 24, DETAIL_SEED).intern(),
            ""
        ) ?: "load:chat:erro:timeout"
    }
    /**
     * This getString has no default, so it gives "" both for a missing key and for absent
     * arguments. The length argument is 19 because Color.blue(0) is 0.
     */
    private val implementationTeam: String by lazy {
        arguments?.getString(decodeInts(intArrayOf(), 19 - Color.blue(0)).intern()) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_time_out_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three calls before the state check run even without an ErrorViewState; setTitle and
        // setAccessibility depend on toolbarListener being set.
        setTitle()
        bindViews(view = view)
        setAccessibility()

        // With a null state the layout keeps its inflated defaults and no analytics or Crashlytics
        // event is sent.
        errorViewState?.let { errorViewState ->
            trackError(errorViewState = errorViewState)
            initImage(errorViewState = errorViewState)
            initTitle(errorViewState = errorViewState)
            initMessage(errorViewState = errorViewState)
            initButton(errorViewState = errorViewState)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null for a host that does not implement ToolbarListener, which
        // turns into a NotImplementedError naming the interface. The smart cast lets the next
        // assignment compile.
        context as? ToolbarListener ?: throw NotImplementedError(
            getString(
                R.string.not_implemented_class, ToolbarListener::class.simpleName
            )
        )
        this.toolbarListener = context
    }

    private fun setTitle() {
        toolbarListener.changeTitle(getString(R.string.avi_text_title_chat))
    }

    private fun bindViews(view: View) {
        // findViewById returns null when the id is missing from the inflated layout; the !! makes
        // that fail here instead of at a later use.
        imageError = view.findViewById<ImageView>(R.id.time_out_error_fragment_messenger_image)!!
        titleError = view.findViewById<TextView>(R.id.time_out_error_fragment_messenger_title)!!
        messageError = view.findViewById<TextView>(R.id.time_out_error_fragment_messenger_message)!!
        buttonError = view.findViewById<Button>(R.id.time_out_error_fragment_messenger_button)!!
    }

    private fun initImage(errorViewState: ErrorViewState) {
        with(imageError) {
            contentDescription = getText(errorViewState.imageConfigError.imageAccessibility)
        }

        // A listener registered on ChatMessenger overrides the state's image with its own
        // errorImage.
        val eventListener = ChatMessenger.eventListenerError

        if (eventListener == null) {
            // The name is built as "directory/image", for example "drawable/foo", so no separate
            // type argument is needed. getIdentifier returns 0 when nothing matches, and takeIf
            // turns that into null so the lighthouse mipmap is used instead.
            val drawableResId =
                imageError.context.resources.getIdentifier(
                    "${errorViewState.imageConfigError.directoryImage}/${errorViewState.imageConfigError.image}",
                    null,
                    imageError.context.packageName
                ).takeIf { it != 0 } ?: R.mipmap.ilustra_farol

            imageError.setImageResource(drawableResId)
        } else {
            imageError.setImageResource(eventListener.errorImage)
        }
    }

    private fun initTitle(errorViewState: ErrorViewState) {
        // getText keeps any styling in the string resource, while the contentDescription below
        // uses getString and gets plain text.
        titleError.text = getText(errorViewState.titleError)
        titleError.toAccessibilityHeaderType()
    }

    private fun initMessage(errorViewState: ErrorViewState) {
        messageError.text = getText(errorViewState.messageError)
        messageError.contentDescription = getString(errorViewState.messageAccessibilityError)
    }

    private fun initButton(errorViewState: ErrorViewState) {
        buttonError.text = getText(errorViewState.textButtonError)
        // The click is recorded before the finish call. activity is null once the fragment is
        // detached, and then the safe call skips finishing.
        BindingUtils.bindClick(buttonError) {
            trackClickButton(errorViewState = errorViewState)
            activity?.finish()
        }
    }

    /**
     * Runs on every onViewCreated, so recreating the view, for example on rotation, sends all
     * three reports again.
     */
    private fun trackError(errorViewState: ErrorViewState) {
        AnalyticsUtil.trackError(
            screenNameSuffix = errorViewState.analyticsPageError,
            valueEventAction = errorViewState.eventAction
        )

        // detail and customPath are resolved from the arguments on first use here.
        GA4AnalyticsUtil.trackScreenView(detail = detail, customPath = customPath)

        CrashlyticsReportUtils.reportCrashlyticsEvent(CrashlyticsReportEvents.getTimeoutEventCrashlytics())
    }

    private fun trackClickButton(errorViewState: ErrorViewState) {
        AnalyticsUtil.trackClick(
            screenNameSuffix = errorViewState.analyticsPageError,
            buttonClickSuffix = errorViewState.analyticsButtonError
        )
    }

    private fun setAccessibility() {
        toolbarListener.focusAccessibilityButtonBack()
    }

    /**
     * Each lifecycle override passes its own code to dispatchLifecycle before calling super: 0
     * start, 1 stop, 2 pause, 3 resume.
     */
    override fun onPause() {
        BindingUtils.dispatchLifecycle(this, 2)
        super.onPause()
    }

    override fun onResume() {
        BindingUtils.dispatchLifecycle(this, 3)
        super.onResume()
    }

    override fun onStart() {
        BindingUtils.dispatchLifecycle(this, 0)
        super.onStart()
    }

    override fun onStop() {
        BindingUtils.dispatchLifecycle(this, 1)
        super.onStop()
    }

    companion object {
        /**
         * A plain key shared by newInstance and the errorViewState property, so both sides agree
         * on it without decoding.
         */
        private const val ERROR_STATE = "errorState"
        /**
         * The seeds select the key strings that decodeChars produces for the detail and customPath
         * properties.
         */
        private const val DETAIL_SEED = -9200378552738949422L
        private const val CUSTOM_PATH_SEED = 6196077822351661302L

        /**
         * decodeInts works on a clone of this array, so whatever prepareSchedule does to the copy
         * never reaches the shared array.
         */
        private val implementationSchedule = intArrayOf()
        private val decodeTable = charArrayOf()
        /**
         * The char-table lookup subtracts this amount from each char code it reads.
         */
        private val decodeShift = 8
        /**
         * These flags choose the input array decodeIndexed reads: bytes are checked first, then
         * chars, then indices.
         */
        private val decodeFromBytes = true
        private val decodeFromChars = true

        /**
         * The default values match the fallbacks of the lazy properties, so callers can omit
         * detail and customPath and get the same strings.
         */
        fun newInstance(
            errorViewState: ErrorViewState,
            detail: String = "load:chat:erro:timeout",
            customPath: String = "/chat/erro/timeout",
            implementationTeam: String = "",
        ): TimeOutErrorFragment {
            val timeOutErrorFragment = TimeOutErrorFragment()
            // Arguments survive fragment recreation, so after a restore the lazy properties read
            // the same values again.
            val bundle = Bundle().apply {
                putParcelable(ERROR_STATE, errorViewState)
                putString(
                    decodeIndexed(null, null, TextUtils.getTrimmedLength("") + 127, byteArrayOf()).intern(),
                    customPath
                )
                putString(
                    decodeIndexed(null, null, signOf(PointF.length(0.0f, 0.0f)) + 127, byteArrayOf()).intern(),
                    detail
                )
                putString(
                    decodeIndexed(null, null, 127 - View.getDefaultSize(0, 0), byteArrayOf()).intern(),
                    implementationTeam
                )
            }
            // The bundle is attached before any lifecycle callback runs.
            timeOutErrorFragment.arguments = bundle
            return timeOutErrorFragment
        }

        /**
         * Returns 1, 0 or -1. NaN fails both comparisons and yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an obfuscated string with a rolling XOR keyed by seed.
        private fun decodeChars(chars: CharArray, offset: Int, seed: Long): String {
            // All loop state lives in shared CharDecodeLock fields, so the lock stops concurrent
            // calls from overwriting index and position. The first four chars of the expanded
            // buffer act as a key prefix. From index 4 on, each char is XORed with buffer[index %
            // 4] and with (index − 4) × seed truncated to 16 bits. For example, at index 5 the
            // char is combined with buffer[1] and with seed × 1. The prefix is dropped from the
            // result.
            synchronized(CharDecodeLock.lock) {
                val buffer = CharDecodeLock.expand(seed, chars, offset)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < buffer.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    buffer[CharDecodeLock.index] =
                        ((buffer[CharDecodeLock.index].code xor buffer[CharDecodeLock.index % 4].code).toLong()
                                xor (CharDecodeLock.position * seed)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(buffer, 4, buffer.size - 4)
            }
        }

        // Decodes an obfuscated string with a 16-round Feistel block cipher.
        private fun decodeInts(data: IntArray, length: Int): String {
            // Each pair of ints forms one 64-bit block, split into four 16-bit chars, so data must
            // have even size or reading blockIndex + 1 overflows. Each block goes through 16
            // rounds keyed by schedule[0..15]. The final swap is then undone and the halves are
            // whitened with schedule[16] and schedule[17]. Every input int yields two output
            // chars, and the result is cut to length chars.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                val output = CharArray(data.size shl 1)
                val schedule = implementationSchedule.clone()
                CipherState.blockIndex = 0
                while (CipherState.blockIndex < data.size) {
                    block[0] = (data[CipherState.blockIndex] shr 16).toChar()
                    block[1] = data[CipherState.blockIndex].toChar()
                    block[2] = (data[CipherState.blockIndex + 1] shr 16).toChar()
                    block[3] = data[CipherState.blockIndex + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.prepareSchedule(schedule)
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor schedule[round]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    // swap holds the left half from before the undo swap, so right becomes that
                    // half XOR schedule[16], and left, now the former right, is XORed with
                    // schedule[17].
                    CipherState.right = swap xor schedule[16]
                    CipherState.left = CipherState.left xor schedule[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.prepareSchedule(schedule)
                    output[CipherState.blockIndex shl 1] = block[0]
                    output[(CipherState.blockIndex shl 1) + 1] = block[1]
                    output[(CipherState.blockIndex shl 1) + 2] = block[2]
                    output[(CipherState.blockIndex shl 1) + 3] = block[3]
                    CipherState.blockIndex += 2
                }
                return String(output, 0, length)
            }
        }

        // Decodes an obfuscated string by reverse lookup into a shifted character table.
        private fun decodeIndexed(indices: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The shared TableDecodeLock counters are guarded by its lock. The input is read back
            // to front. In the byte branch each value plus offset indexes decodeTable, and shift
            // is subtracted from the char found. For example, with offset 127 the last byte b
            // gives result[0] = table[b + 127] − 8. The char and index branches subtract offset
            // instead of adding it.
            synchronized(TableDecodeLock.lock) {
                val table = decodeTable
                val shift = decodeShift
                if (decodeFromBytes) {
                    TableDecodeLock.length = bytes!!.size
                    val result = CharArray(TableDecodeLock.length)
                    TableDecodeLock.index = 0
                    while (TableDecodeLock.index < TableDecodeLock.length) {
                        result[TableDecodeLock.index] =
                            (table[bytes[TableDecodeLock.length - 1 - TableDecodeLock.index] + offset].code - shift)
                                .toChar()
                        TableDecodeLock.index++
                    }
                    return String(result)
                }
                if (decodeFromChars) {
                    TableDecodeLock.length = chars!!.size
                    val result = CharArray(TableDecodeLock.length)
                    TableDecodeLock.index = 0
                    while (TableDecodeLock.index < TableDecodeLock.length) {
                        result[TableDecodeLock.index] =
                            (table[chars[TableDecodeLock.length - 1 - TableDecodeLock.index].code - offset].code - shift)
                                .toChar()
                        TableDecodeLock.index++
                    }
                    return String(result)
                }
                TableDecodeLock.length = indices!!.size
                val result = CharArray(TableDecodeLock.length)
                TableDecodeLock.index = 0
                while (TableDecodeLock.index < TableDecodeLock.length) {
                    result[TableDecodeLock.index] =
                        (table[indices[TableDecodeLock.length - 1 - TableDecodeLock.index] - offset].code - shift)
                            .toChar()
                    TableDecodeLock.index++
                }
                return String(result)
            }
        }
    }

}
