/*
 * Shows an error page inside a chat flow and reports page and click analytics. It fills an image,
 * title, message and button from an ErrorViewState passed in the arguments Bundle. newInstance
 * packs that state, a page-view suppression flag and three analytics strings into the Bundle, and
 * the lazy properties read them back on first use. The keys for the three strings are produced at
 * runtime by the four companion decoders. The host must implement ToolbarListener, which onAttach
 * captures and onViewCreated uses to set the toolbar title; each decoder keeps its counters in a
 * separate shared state object and holds that object's lock for the whole decode.
 */
package itau.com.avimessenger.feature.error.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import dop.BindingUtils
import dop.CipherState
import crypto.DecodeState
import dop.DecodeState2
import crypto.ReverseDecodeState

import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.feature.error.viewstate.ErrorViewState
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.GA4AnalyticsUtil
import itau.com.avimessenger.util.toAccessibilityHeaderType

class ErrorFragment : Fragment() {

    /**
     * Read lazily, so the Bundle is consulted on first access, after newInstance has set
     * arguments. It is null when there are no arguments or no parcel under ERROR_STATE, and the
     * text-filling steps then assign null.
     */
    private val errorViewState: ErrorViewState? by lazy {
        arguments?.getParcelable(ERROR_STATE)
    }

    /**
     * getString is given "" as its default, so a missing key yields "" rather than null, and the
     * elvis fallback is reached only when arguments itself is null. The key comes from
     * decodeBlocks and must equal the key newInstance writes through decodeXor, or this read
     * yields "" and trackError skips the GA4 screen view.
     */
    private val customPath: String by lazy {
        arguments?.getString(
            decodeBlocks(intArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 11).intern(),
            ""
        ) ?: "/chat/erro/sessao-chat"
    }

    private val detail: String by lazy {
        // The timeout is reduced to its sign (-1, 0 or 1) before it feeds the shift argument of
        // decodeDelta.
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        arguments?.getString(
            decodeDelta(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1101953283,
                -59 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 946011318,
                KeyEvent.keyCodeFromString("").toByte(),
                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 36).toShort()
            ).intern(),
            ""
        ) ?: "load:chat:erro:sessao-chat"
    }

    /**
     * Unlike the two properties above, this getString has no default, so a missing key gives null
     * and the elvis turns it into "".
     */
    private val implementationTeam: String by lazy {
        arguments?.getString(
            decodeReversed(
                null,
                null,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127,
                byteArrayOf()
            ).intern()
        ) ?: ""
    }

    /**
     * These views are assigned in bindViews; reading them before onViewCreated reaches bindViews
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var imageError: ImageView
    private lateinit var titleError: TextView
    private lateinit var messageError: TextView
    private lateinit var buttonError: Button
    /**
     * Set in onAttach, which the Fragment lifecycle runs before onViewCreated, so setTitle can
     * rely on it.
     */
    private lateinit var toolbarListener: ToolbarListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.chat_empty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setTitle and trackError touch no views, so they can run before bindViews; every init
        // call after bindViews needs the lateinit views bound first.
        setTitle()
        trackError()

        bindViews(view)
        initImage()
        initTitle()
        initMessage()
        initButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The hosting context must implement ToolbarListener; otherwise attaching fails with
        // NotImplementedError, whose message names the interface.
        if (context is ToolbarListener) {
            toolbarListener = context
        } else {
            throw NotImplementedError(
                getString(
                    R.string.not_implemented_class,
                    ToolbarListener::class.simpleName
                )
            )
        }
    }

    private fun setTitle() {
        toolbarListener.changeTitle(getString(R.string.avi_text_title_chat))
    }

    private fun bindViews(view: View) {
        // Each id must exist in chat_empty; a lookup that finds nothing returns null, and the !!
        // then throws NullPointerException.
        imageError = view.findViewById<ImageView>(R.id.chat_empty_image_view)!!
        titleError = view.findViewById<TextView>(R.id.chat_empty_message_title)!!
        messageError = view.findViewById<TextView>(R.id.chat_empty_message_subtitle)!!
        buttonError = view.findViewById<Button>(R.id.chat_empty_button_go_help)!!
    }

    private fun initImage() {
        imageError.contentDescription = errorViewState?.run {
            getString(imageConfigError.imageAccessibility)
        }

        // An image supplied by ChatMessenger.eventListenerError takes priority; a null listener or
        // a null errorImage both fall through to the resource lookup.
        val imageFromEventListener = ChatMessenger.eventListenerError?.run {
            errorImage
        }

        val image = if (imageFromEventListener == null) {
            val resources = imageError.context.resources
            // With a null defType, getIdentifier expects a "type/name" string, so directoryImage
            // supplies the type part and image the name; for example "drawable" and "foo" look up
            // drawable/foo. Any lookup that fails returns 0, which selects R.mipmap.ilustra_farol.
            resources.getIdentifier(
                "${errorViewState?.imageConfigError?.directoryImage ?: ""}/${errorViewState?.imageConfigError?.image}",
                null,
                imageError.context.packageName
            ).let { identifier ->
                if (identifier == 0) R.mipmap.ilustra_farol else identifier
            }
        } else {
            imageFromEventListener
        }
        imageError.setImageResource(image)
    }

    private fun initTitle() {
        titleError.text = errorViewState?.run {
            getText(titleError)
        }
        titleError.toAccessibilityHeaderType()
    }

    private fun initMessage() {
        messageError.text = errorViewState?.run {
            getText(messageError)
        }
        messageError.contentDescription = errorViewState?.run {
            getString(messageAccessibilityError)
        }
    }

    private fun initButton() {
        buttonError.text = errorViewState?.run {
            getText(textButtonError)
        }
        // A tap logs the click first and then finishes the host activity; if the fragment is
        // detached, activity is null and finish is skipped.
        BindingUtils.setOnClickListener(buttonError) {
            trackClickButton()
            activity?.finish()
        }
    }

    private fun trackError() {
        // Nothing is sent without a state or when the suppression flag is set. Otherwise the
        // classic error event always fires, and the GA4 screen view fires only when customPath and
        // detail are both non-empty. implementationTeam is passed on as is, even when empty.
        val errorState = errorViewState ?: return
        if (shouldIgnorePageView()) {
            return
        }
        AnalyticsUtil.trackError(
            errorState.analyticsPageError,
            errorState.eventAction
        )

        if (customPath.isNotEmpty()) {
            if (detail.isNotEmpty()) {
                GA4AnalyticsUtil.trackScreenView(detail, customPath, implementationTeam)
            }
        }
    }

    /**
     * A missing flag or missing arguments count as false, so page views are tracked by default.
     */
    private fun shouldIgnorePageView(): Boolean = arguments?.getBoolean(SHOULD_IGNORE_PAGEVIEW, false) ?: false

    private fun trackClickButton() {
        // Without a state, no click event is sent.
        val errorState = errorViewState ?: return
        AnalyticsUtil.trackClick(
            errorState.analyticsPageError,
            errorState.analyticsButtonError
        )
    }

    override fun onPause() {
        // Each lifecycle callback reports to BindingUtils before calling super: 0 for start, 1 for
        // stop, 2 for pause and 3 for resume.
        BindingUtils.onLifecycleEvent(this, 2)
        super.onPause()
    }

    override fun onResume() {
        BindingUtils.onLifecycleEvent(this, 3)
        super.onResume()
    }

    override fun onStart() {
        BindingUtils.onLifecycleEvent(this, 0)
        super.onStart()
    }

    override fun onStop() {
        BindingUtils.onLifecycleEvent(this, 1)
        super.onStop()
    }

    companion object {

        /**
         * These two keys are fixed constants, while the three analytics keys are decoded at
         * runtime.
         */
        private const val ERROR_STATE = "errorState"
        private const val SHOULD_IGNORE_PAGEVIEW = "SHOULD_IGNORE_PAGEVIEW"

        /**
         * decodeBlocks works on a clone of this array, so the array itself is never the one handed
         * to mixKey.
         */
        private val customPathKeys = intArrayOf()

        private val detailBytes: ByteArray? = byteArrayOf()
        private val detailShorts: ShortArray? = null
        /**
         * DETAIL_OFFSET moves decodeDelta's offset into the table, DETAIL_CHAR_BASE is added to
         * start to form the first character, and DETAIL_LENGTH_BASE is added to length to form the
         * count. DETAIL_LENGTH_BASE is also added to a table entry when the count is read from the
         * table.
         */
        private const val DETAIL_OFFSET = 1101953283
        private const val DETAIL_CHAR_BASE = -946011218
        private const val DETAIL_LENGTH_BASE = 58

        /**
         * decodeReversed subtracts TEAM_SHIFT from every looked-up character. The flags choose its
         * input, tested in the order bytes, chars, then ints, and the first true flag wins.
         */
        private val teamTable = charArrayOf()
        private const val TEAM_SHIFT = 214
        private val teamFromBytes = true
        private val teamFromChars = true

        /**
         * decodeXor reads this table starting at its offset argument and multiplies XOR_KEY by
         * each position.
         */
        private val xorTable = charArrayOf()
        private const val XOR_KEY = -4022715763741498411L

        fun newInstance(
            errorViewState: ErrorViewState,
            shouldIgnorePageView: Boolean = false,
            detail: String = "load:chat:erro:sessao-chat",
            customPath: String = "/chat/erro/sessao-chat",
            implementationTeam: String = ""
        ) =
            ErrorFragment().also {
                // Each decoded key here must match the text the matching lazy property decodes;
                // otherwise the value is stored but never found.
                it.arguments = Bundle().apply {
                    putParcelable(ERROR_STATE, errorViewState)
                    putBoolean(SHOULD_IGNORE_PAGEVIEW, shouldIgnorePageView)
                    putString(
                        decodeXor(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19641).toChar(),
                            11 - Color.green(0),
                            Color.red(0) + 6
                        ).intern(),
                        customPath
                    )
                    // The fraction is reduced to -1, 0 or 1 before it becomes the Char key.
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    putString(
                        decodeXor(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 6,
                            48 - AndroidCharacter.getMirror('0').code
                        ).intern(),
                        detail
                    )
                    putString(
                        decodeXor(
                            (Color.blue(0) + 44214).toChar(),
                            19 - Color.argb(0, 0, 0, 0),
                            17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ).intern(),
                        implementationTeam
                    )
                }
            }

        // Decodes an argument key from 16-round block-cipher encoded data.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            synchronized(CipherState.lock) {
                // Each step consumes two ints as one 64-bit block: both ints are split into high
                // and low chars and rejoined into 32-bit left and right halves. data must have an
                // even size, or data[index + 1] goes out of bounds.
                val block = CharArray(4)
                val output = CharArray(data.size shl 1)
                val keys = customPathKeys.clone()
                // The index lives in shared CipherState and is reset on every call; the lock stops
                // concurrent calls from interleaving index, left and right.
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    block[0] = (data[CipherState.index] shr 16).toChar()
                    block[1] = data[CipherState.index].toChar()
                    block[2] = (data[CipherState.index + 1] shr 16).toChar()
                    block[3] = data[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.mixKey(keys)
                    // Each round XORs left with keys[round], XORs roundFunction of the result into
                    // right and swaps the halves, so the 16 rounds use keys[0] through keys[15].
                    for (round in 0 until 16) {
                        CipherState.left = CipherState.left xor keys[round]
                        CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // This swap undoes the swap from the last round; the halves are then XORed
                    // with keys[16] and keys[17], so keys needs at least 18 entries.
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    CipherState.mixKey(keys)
                    // Block i of two ints fills chars 2i to 2i+3; for example, index 2 fills chars
                    // 4 to 7.
                    output[CipherState.index shl 1] = block[0]
                    output[(CipherState.index shl 1) + 1] = block[1]
                    output[(CipherState.index shl 1) + 2] = block[2]
                    output[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // The output holds two chars per input int, and length trims it, so length must
                // not exceed data.size * 2.
                return String(output, 0, length)
            }
        }

        // Decodes an argument key where each character is a delta to the previous one, read backwards from a table.
        private fun decodeDelta(offset: Int, length: Int, start: Int, mask: Byte, shift: Short): String {
            synchronized(DecodeState.lock) {
                val builder = StringBuilder()
                var count = length + DETAIL_LENGTH_BASE
                // A count of exactly -1 means the length is stored in the table at DETAIL_OFFSET +
                // offset and the characters follow that entry.
                val fromTable = count == -1
                if (fromTable) {
                    count = if (detailBytes != null) {
                        (detailBytes[DETAIL_OFFSET + offset] + DETAIL_LENGTH_BASE).toByte().toInt()
                    } else {
                        (detailShorts!![DETAIL_OFFSET + offset] + DETAIL_LENGTH_BASE).toShort().toInt()
                    }
                }
                if (count > 0) {
                    // Reading runs downward from here. With count 3 and no table length, the
                    // entries read are DETAIL_OFFSET + offset + 1 and then DETAIL_OFFSET + offset,
                    // which is count - 1 entries; the +1 skips the stored length entry. A count of
                    // zero or less returns an empty result.
                    DecodeState.position = offset + count - 2 + DETAIL_OFFSET + (if (fromTable) 1 else 0)
                    DecodeState.current = (start + DETAIL_CHAR_BASE).toChar()
                    builder.append(DecodeState.current)
                    DecodeState.previous = DecodeState.current
                    DecodeState.index = 1
                    while (DecodeState.index < count) {
                        if (detailBytes != null) {
                            // Each later char is the previous char plus the table value after
                            // adding shift, truncating to the array's width and XORing with mask,
                            // so every table entry encodes a difference.
                            val value = detailBytes[DecodeState.position--]
                            DecodeState.current =
                                (DecodeState.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = detailShorts!![DecodeState.position--]
                            DecodeState.current =
                                (DecodeState.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(DecodeState.current)
                        DecodeState.previous = DecodeState.current
                        DecodeState.index++
                    }
                }
                return builder.toString()
            }
        }

        // Decodes an argument key by looking up reversed indices in a character table.
        private fun decodeReversed(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            synchronized(ReverseDecodeState.lock) {
                val table = teamTable
                val shift = TEAM_SHIFT
                if (teamFromBytes) {
                    ReverseDecodeState.length = bytes!!.size
                    val output = CharArray(ReverseDecodeState.length)
                    ReverseDecodeState.index = 0
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        // The input is read back to front: for an input of size 3, output[0] comes
                        // from bytes[2] and output[2] from bytes[0]. In this branch the byte value
                        // is added to offset to index the table, while the char and int branches
                        // subtract offset instead.
                        output[ReverseDecodeState.index] = (table[bytes[ReverseDecodeState.length
                                - 1 - ReverseDecodeState.index] + offset].code - shift).toChar()
                        ReverseDecodeState.index++
                    }
                    return String(output)
                }
                if (teamFromChars) {
                    ReverseDecodeState.length = chars!!.size
                    val output = CharArray(ReverseDecodeState.length)
                    ReverseDecodeState.index = 0
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        output[ReverseDecodeState.index] = (table[chars[ReverseDecodeState.length
                                - 1 - ReverseDecodeState.index].code - offset].code - shift).toChar()
                        ReverseDecodeState.index++
                    }
                    return String(output)
                }
                ReverseDecodeState.length = ints!!.size
                val output = CharArray(ReverseDecodeState.length)
                ReverseDecodeState.index = 0
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    output[ReverseDecodeState.index] = (table[ints[ReverseDecodeState.length
                            - 1 - ReverseDecodeState.index] - offset].code - shift).toChar()
                    ReverseDecodeState.index++
                }
                return String(output)
            }
        }

        // Decodes an argument key by XOR-ing a character table with a position-dependent key.
        private fun decodeXor(key: Char, length: Int, offset: Int): String {
            synchronized(DecodeState2.lock) {
                val output = CharArray(length)
                DecodeState2.index = 0
                while (DecodeState2.index < length) {
                    // Each char is the table entry at index + offset, XORed with index * XOR_KEY
                    // and with key, then truncated to 16 bits. At index 0 the position term is
                    // zero, so only key alters that character, and the table must hold at least
                    // offset + length entries.
                    output[DecodeState2.index] = (xorTable[DecodeState2.index + offset].code.toLong()
                            xor (DecodeState2.index * XOR_KEY) xor key.code.toLong()).toInt().toChar()
                    DecodeState2.index++
                }
                return String(output)
            }
        }
    }
}
