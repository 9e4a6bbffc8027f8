/*
 * Shows a credit contact screen. On creation it inflates the view binding, registers an injected
 * error handler, attaches the embedded video player to the lifecycle, resolves the view model
 * through Koin and asks it to load. Two buttons share the same text through a system chooser; the
 * intent action, extra key and MIME type come from the companion's decrypt routine. Lifecycle
 * callbacks, touches and configuration changes are reported to ActivityLifecycleTracker before the
 * framework handles them. Callers open the screen with Launcher.startForResult.
 */
package crypto

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import org.koin.android.ext.android.getKoinScope
import dop.ViewModelAttacher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class CreditContactActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before load is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var creditAccountViewModel: CreditAccountViewModel

    /**
     * Unsynchronized lazy: the binding is first read in onCreate, and the shown reads all happen
     * in lifecycle callbacks and click listeners.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditContactBinding.inflate(layoutInflater)
    }

    private val errorHandler: DefaultActivityLifecycleObserver.Handler by inject()

    companion object Launcher {
        // decrypt clones this table for each call, so the mixing done while decoding never changes
        // the shared copy.
        private val decodeTable: IntArray = intArrayOf()

        fun startForResult(fragment: Fragment) {
            // Request code 204 lets the fragment's onActivityResult recognise the result from this
            // screen.
            fragment.startActivityForResult(Intent(fragment.requireContext(), CreditContactActivity::class.java), 204)
        }

        // Decodes an encoded string constant block by block with a 16-round Feistel network
        private fun decrypt(data: IntArray, length: Int): String {
            // CipherState keeps index, left and right in shared fields, so the lock stops two
            // concurrent decodes from interleaving them.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each Int holds two 16-bit chars, so the output has twice data.size chars; for
                // example, 4 Ints give 8 chars.
                val output = CharArray(data.size shl 1)
                val table = decodeTable.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    block[0] = (data[CipherState.index] shr 16).toChar()
                    block[1] = data[CipherState.index].toChar()
                    block[2] = (data[CipherState.index + 1] shr 16).toChar()
                    block[3] = data[CipherState.index + 1].toChar()
                    // Rebuilds the two 32-bit halves of the 64-bit block from the four chars.
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.mix(table)
                    for (i in 0 until 16) {
                        CipherState.left = CipherState.left xor table[i]
                        // Each round XORs left with round key i, folds feistel(left) into right,
                        // and then swaps the halves.
                        CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
                        val previousLeft = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = previousLeft
                    }
                    // This swap undoes the last round's swap; keys 16 and 17 then whiten the two
                    // halves.
                    val previousLeft = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = previousLeft
                    CipherState.right = previousLeft xor table[16]
                    CipherState.left = CipherState.left xor table[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    // The table is mixed again after every block, so each block's output depends
                    // on the blocks decoded before it.
                    CipherState.mix(table)
                    // index advances two Ints per block, so index shl 1 is the char offset; the
                    // block at index 2 fills chars 4 to 7.
                    output[CipherState.index shl 1] = block[0]
                    output[(CipherState.index shl 1) + 1] = block[1]
                    output[(CipherState.index shl 1) + 2] = block[2]
                    output[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // Only the first length chars are kept, which drops the padding of the final
                // block.
                return String(output, 0, length)
            }
        }
    }

    @OptIn(KoinInternalApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Reports code 0 before super.onCreate. The other callbacks use 1 for start, 3 for pause,
        // 4 for stop, 5 for restart and 6 for destroy.
        ActivityLifecycleTracker.onLifecycleEvent(this, 0)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ErrorHandlerRegistrar.register(this, errorHandler)
        // The player view is a lifecycle observer, so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(binding.youtubePlayerView)
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        // The view model is resolved in this activity's Koin scope and kept in its ViewModelStore.
        // No qualifier or parameters are passed.
        val resolved = resolveViewModel(CreditAccountViewModel::class, store, null, extras, null, scope, null)
        if (resolved is AttachableViewModel) {
            ViewModelAttacher.attach(resolved, this)
        }
        creditAccountViewModel = resolved
        creditAccountViewModel.load()
        setupListeners()
    }

    private fun setupListeners() {
        binding.header.setBackButtonClickListener {
            // Routing through the dispatcher lets registered back callbacks act before the default
            // finish.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.shareButton.setOnSafeClickListener {
            shareText(getString(R.string.credit_contact_share_text))
        }
        binding.secondaryShareButton.setOnSafeClickListener {
            shareText(getString(R.string.credit_contact_share_text))
        }
    }

    private fun shareText(text: String) {
        // The lengths come from substring lengths: (6−3)+23 gives 26 chars here, 8+17 gives 25 for
        // the extra key, and 5+5 gives 10 for the type. substring throws if a resource string is
        // shorter than its end index.
        Intent(decrypt(intArrayOf(), resources.getString(2131953277).substring(3, 6).length + 23).intern()).apply {
            putExtra(
                decrypt(intArrayOf(), resources.getString(2131952275).substring(4, 12).length + 17).intern(),
                text
            )
            type = decrypt(intArrayOf(), resources.getString(itau.com.avimessenger.R.string.avatar_accessibility_component_name).substring(0, 5).length + 5).intern()
            // Inside apply, this is the share intent, and the chooser wraps it.
            startActivity(Intent.createChooser(this, getString(R.string.app_dependency_image)))
        }
    }

    override fun onDestroy() {
        ActivityLifecycleTracker.onLifecycleEvent(this, 6)
        super.onDestroy()
    }

    override fun onPause() {
        ActivityLifecycleTracker.onLifecycleEvent(this, 3)
        super.onPause()
    }

    override fun onRestart() {
        ActivityLifecycleTracker.onLifecycleEvent(this, 5)
        super.onRestart()
    }

    override fun onStart() {
        ActivityLifecycleTracker.onLifecycleEvent(this, 1)
        super.onStart()
    }

    override fun onStop() {
        ActivityLifecycleTracker.onLifecycleEvent(this, 4)
        super.onStop()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch is reported before normal dispatch, and super's result is returned
        // unchanged.
        ActivityLifecycleTracker.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityLifecycleTracker.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        // Resume uses its own tracker call instead of a numeric code.
        ActivityLifecycleTracker.onResume(this)
        super.onResume()
    }

}
