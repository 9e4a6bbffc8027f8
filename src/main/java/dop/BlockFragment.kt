/*
 * Shows a screen whose view comes from BlockView, with a view model resolved through
 * AdjustLinkResolution and bound by ViewModelBinder once the view exists. A detail button first
 * notifies the view model and then opens DetailActivity, and the link text is drawn underlined.
 * Each start, stop, pause and resume is reported to ActivityLifecycleLogger before the framework
 * callback runs. The companion object builds textKey with a table-driven decoder whose cursor
 * lives in the shared StringDecoderState, so decodes are serialized on its lock.
 */
package dop

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.Fragment

public class BlockFragment : Fragment() {
    /**
     * Assigned in onViewCreated; the detail click handler reads it, so it must be set before any
     * click can arrive.
     */
    private lateinit var blockViewModel: BlockViewModel
    /**
     * Assigned in onCreateView and used by every later view setup step.
     */
    private lateinit var blockView: BlockView

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        blockView = BlockView.inflate(inflater, container)
        return blockView.root
    }

    public override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The owner producer returns this fragment, so the view model store, creation extras and
        // scope all come from the fragment itself.
        val fragment: Fragment = this
        val ownerProducer = { fragment }
        val viewModelStore = ownerProducer().viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = AdjustLinkResolution.onNavigationEvent(fragment)
        val viewModel: BlockViewModel = AdjustLinkResolution.a.onMessageChannelReady(
            BlockViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null
        )
        // Binding happens before the view model is stored and before the content view is
        // initialized.
        ViewModelBinder.bind(fragment, viewModel)
        blockViewModel = viewModel
        blockView.blockContent.initialize()

        setupDetailButton()
        underlineLinkText()
    }

    private fun underlineLinkText() {
        // ORing in the flag keeps any paint flags already set on the text.
        blockView.linkText.paintFlags =
            blockView.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun setupDetailButton() {
        ViewClickHelper.setOnClickAction(blockView.detailButton) {
            // The view model is told of the click before the activity starts; requireContext
            // throws if the fragment is detached.
            blockViewModel.onDetailClicked()
            val context = requireContext()
            context.startActivity(
                Intent(context, DetailActivity::class.java)
            )
        }
    }

    override fun onPause() {
        // Codes per callback: start 0, stop 1, pause 2, resume 3, each recorded before super.
        ActivityLifecycleLogger.record(this, 2)
        super.onPause()
    }

    override fun onResume() {
        ActivityLifecycleLogger.record(this, 3)
        super.onResume()
    }

    override fun onStart() {
        ActivityLifecycleLogger.record(this, 0)
        super.onStart()
    }

    override fun onStop() {
        ActivityLifecycleLogger.record(this, 1)
        super.onStop()
    }

    companion object {
        private var lengthBias = 0
        private var charBias = 0
        private var baseIndex = 0
        private var cipherBytes: ByteArray? = null
        private var cipherShorts: ShortArray? = null

        /**
         * Companion members initialize in declaration order, so this runs before textKey is
         * computed.
         */
        init {
            initCipher()
        }

        @JvmField
        val textKey: String = decodeString(
            -946517557 - (Process.myPid() shr 22),
            -66 - (Process.myTid() shr 22),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 813026741,
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 69).toByte(),
            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toShort()
        ).intern()

        // Rebuilds an obfuscated string constant from the cipher tables.
        private fun decodeString(offset: Int, length: Int, firstChar: Int, key: Byte, shift: Short): String {
            // Position, current, previous and counter are shared state, so each decode holds the
            // lock for its whole run.
            synchronized(StringDecoderState.lock) {
                val builder = StringBuilder()
                var count = length + lengthBias
                val lengthStored = count == -1
                // A sum of -1 means the length is stored in the table entry at baseIndex plus
                // offset.
                if (lengthStored) {
                    val bytes = cipherBytes
                    count = if (bytes != null) {
                        (bytes[baseIndex + offset] + lengthBias).toByte().toInt()
                    } else {
                        (cipherShorts!![baseIndex + offset] + lengthBias).toShort().toInt()
                    }
                }
                // A count of zero or less gives an empty string.
                if (count > 0) {
                    // Reading walks downward from the last entry; with offset 0 and count 3,
                    // entries baseIndex+1 then baseIndex are read, and a stored length shifts both
                    // up one to skip the length entry.
                    StringDecoderState.position = offset + count - 2 + baseIndex + (if (lengthStored) 1 else 0)
                    StringDecoderState.current = (firstChar + charBias).toChar()
                    builder.append(StringDecoderState.current)
                    StringDecoderState.previous = StringDecoderState.current
                    StringDecoderState.counter = 1
                    while (StringDecoderState.counter < count) {
                        val bytes = cipherBytes
                        if (bytes != null) {
                            val value = bytes[StringDecoderState.position--]
                            // Each character is the previous code plus the narrowed
                            // entry-plus-shift XOR key, so each entry is a delta.
                            StringDecoderState.current =
                                (StringDecoderState.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                        } else {
                            val value = cipherShorts!![StringDecoderState.position--]
                            StringDecoderState.current =
                                (StringDecoderState.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                        }
                        builder.append(StringDecoderState.current)
                        StringDecoderState.previous = StringDecoderState.current
                        StringDecoderState.counter++
                    }
                }
                return builder.toString()
            }
        }

        /**
         * Only the byte table is assigned, so decodeString takes its byte branches.
         */
        private fun initCipher() {
            charBias = 813026821
            baseIndex = 946517557
            cipherBytes = byteArrayOf()
            lengthBias = 81
        }
    }
}
