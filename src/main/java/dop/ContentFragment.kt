/*
 * Forwards the action button's clicks to a view model shared with the hosting activity, and reacts
 * to two streams that the model emits. Permission-request events launch a registered
 * activity-result launcher, whose result goes back to the model through onPermissionResult.
 * Message events are shown with showMessage. Each lifecycle override reports a code to
 * trackLifecycle before calling the superclass.
 */
package dop

import android.graphics.ImageFormat
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

internal class ContentFragment : Fragment(R.layout.fragment_content) {

    private val binding: ContentFragmentPosition by viewBinding(ContentFragmentPosition::bind)

    // View model shared with the hosting activity
    private val viewModel: ContentFragmentHolder by lazy {
        val fragment: Fragment = this
        // requireActivity throws if the fragment is not attached, so viewModel must first be read
        // after attachment.
        val ownerProducer = { fragment.requireActivity() }
        val viewModelStore = ownerProducer().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.onNavigationEvent()
        val model = onMessageChannelReady(
            ContentFragmentHolder::class,
            viewModelStore,
            null,
            extras,
            null,
            scope,
            null,
        )
        fragment.bindViewModel(model)
        model
    }

    /**
     * This is a field initializer so that registration happens while the fragment is being
     * created, before it starts.
     */
    private val permissionLauncher = registerForActivityResult(
        newSessionWithExtras.onMessageChannelReady(),
    ) { granted ->
        viewModel.onPermissionResult(granted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observeViewModel()
    }

    private fun setUpViews() {
        val actionButton = binding.actionButton
        actionButton.setClickAction {
            viewModel.onButtonClicked()
        }
    }

    private fun observeViewModel() {
        // Observation is tied to this fragment, so it stops when the fragment's lifecycle ends.
        viewModel.permissionRequests().observeValues(this) {
            // The launcher input is rebuilt by decrypt on every request, and its result is
            // interned before launch.
            val input = decrypt(charArrayOf(), -ImageFormat.getBitsPerPixel(0))
            permissionLauncher.onMessageChannelReady(input.intern(), null)
        }
        viewModel.messages().observeValues(this) { event ->
            showMessage(event.content())
        }
    }

    override fun onPause() {
        trackLifecycle(2)
        super.onPause()
    }

    override fun onResume() {
        trackLifecycle(3)
        super.onResume()
    }

    override fun onStart() {
        trackLifecycle(0)
        super.onStart()
    }

    override fun onStop() {
        trackLifecycle(1)
        super.onStop()
    }

    private companion object {
        private const val CIPHER_KEY = -2604029277118211393L

        // Decodes an obfuscated string constant.
        private fun decrypt(data: CharArray, length: Int): String {
            // The lock is needed because index and offset live in shared StringCipherState fields,
            // so concurrent calls would corrupt each other's loop.
            synchronized(StringCipherState.lock) {
                val chars = StringCipherState.prepare(CIPHER_KEY, data, length)
                // The first four chars are never rewritten. For example, at index 5 the char is
                // XORed with chars[1] and with 1 × CIPHER_KEY.
                StringCipherState.index = 4
                while (StringCipherState.index < chars.size) {
                    StringCipherState.offset = StringCipherState.index - 4
                    chars[StringCipherState.index] = (chars[StringCipherState.index].code.toLong()
                        xor chars[StringCipherState.index % 4].code.toLong()
                        xor StringCipherState.offset * CIPHER_KEY).toInt().toChar()
                    StringCipherState.index++
                }
                // The four leading chars are dropped from the result.
                return String(chars, 4, chars.size - 4)
            }
        }
    }
}
