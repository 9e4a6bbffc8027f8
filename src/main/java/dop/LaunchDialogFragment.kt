/*
 * Shows a dialog whose action button reports a click to its view model and then starts an activity
 * from a navigator-built intent, while the close button dismisses it. The view model and navigator
 * are both resolved lazily from the fragment's dependency scope on first use. Every string key is
 * produced at runtime by the companion's block decoder, which guards its shared working state with
 * one lock.
 */
package dop

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

class LaunchDialogFragment : BaseDialogFragment(2131558610) {

  private val binding: LaunchDialogBinding by ViewBindingDelegates.viewBinding(
    this,
    LaunchDialogBinding::bind
  )

  private val navigatorLazy: Lazy<ScreenNavigator> = lazy(
    LazyThreadSafetyMode.SYNCHRONIZED
  ) {
    DependencyScopes.scopeOf(this).get(ScreenNavigator::class, null, null)
  }

  /**
   * Resolved on first access using this fragment's own store, default creation extras and
   * dependency scope, then bound back to the fragment before the cast.
   */
  private val viewModelLazy: Lazy<LaunchDialogViewModel> = lazy {
    val ownerProducer = { this }
    val viewModelStore = ownerProducer().viewModelStore
    val creationExtras = defaultViewModelCreationExtras
    val scope = DependencyScopes.scopeOf(this)
    val resolved = ViewModelResolver.resolve(
      LaunchDialogViewModel::class,
      viewModelStore,
      null,
      creationExtras,
      null,
      scope,
      null
    )
    ViewModelBinder.bind(this, resolved)
    resolved as LaunchDialogViewModel
  }

  private fun navigator(): ScreenNavigator {
    return navigatorLazy.value
  }

  private fun viewModel(): LaunchDialogViewModel {
    return viewModelLazy.value
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(1, 2132017479)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.viewModel().trackScreen(
      decodeString(intArrayOf(), 14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
    )
    // Listeners are attached here because binding is built from the fragment's view, which exists
    // only from this callback on.
    setupClickListeners()
  }

  private fun setupClickListeners() {
    ClickListeners.setOnClickListener(binding.actionButton) { launchTarget() }
    ClickListeners.setOnClickListener(binding.closeButton) { dismiss() }
  }

  private fun launchTarget() {
    this.viewModel().trackClick(
      decodeString(intArrayOf(), 13 - KeyEvent.getModifierMetaStateMask().toByte()).intern()
    )

    // requireContext throws when the fragment is detached.
    val intent = this.navigator().createIntent(requireContext())
    intent.putExtra(decodeString(intArrayOf(), 4 - TextUtils.indexOf("", "", 0)).intern(), 2131953752)
    intent.putExtra(decodeString(intArrayOf(), TextUtils.indexOf("", "", 0) + 13).intern(), 25)

    // The intent goes through NavigationIntents.prepare before startActivity, so whatever it
    // changes is in place at launch.
    NavigationIntents.prepare(intent)
    startActivity(intent)
  }

  /**
   * Each lifecycle callback reports its own code (start 0, stop 1, pause 2, resume 3) before
   * calling super.
   */
  override fun onPause() {
    LifecycleEventReporter.report(this, 2)
    super.onPause()
  }

  override fun onResume() {
    LifecycleEventReporter.report(this, 3)
    super.onResume()
  }

  override fun onStart() {
    LifecycleEventReporter.report(this, 0)
    super.onStart()
  }

  override fun onStop() {
    LifecycleEventReporter.report(this, 1)
    super.onStop()
  }

  companion object {

    // Round keys used by decodeString
    private val keyTable = intArrayOf()

    @JvmField
    val TAG: String = decodeString(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 14).intern()

    // Decodes an encoded string constant, two ints per 64-bit block.
    private fun decodeString(data: IntArray, length: Int): String {
      // The whole decode holds StringCipherState.lock because index, left and right are shared
      // fields, and concurrent callers would otherwise overwrite each other's values partway
      // through a block.
      return synchronized(StringCipherState.lock) {
        val block = CharArray(4)
        val output = CharArray(data.size shl 1)
        // swapKeyOrder works on this clone, so keyTable itself is never reordered.
        val keys = keyTable.clone()
        StringCipherState.index = 0
        // Each pass reads two ints and writes four chars, so data needs an even size: four ints
        // give eight output chars, and length keeps the leading ones.
        while (StringCipherState.index < data.size) {
          block[0] = (data[StringCipherState.index] shr 16).toChar()
          block[1] = data[StringCipherState.index].toChar()
          block[2] = (data[StringCipherState.index + 1] shr 16).toChar()
          block[3] = data[StringCipherState.index + 1].toChar()
          StringCipherState.left = (block[0].code shl 16) + block[1].code
          StringCipherState.right = (block[2].code shl 16) + block[3].code
          StringCipherState.swapKeyOrder(keys)
          // Each of the sixteen rounds XORs left with the next key, mixes it into right through
          // roundFunction, then swaps the halves.
          for (round in 0 until 16) {
            StringCipherState.left = StringCipherState.left xor keys[round]
            StringCipherState.right =
              StringCipherState.roundFunction(StringCipherState.left) xor StringCipherState.right
            val previousLeft = StringCipherState.left
            StringCipherState.left = StringCipherState.right
            StringCipherState.right = previousLeft
          }
          // Undoes the last round's swap, then XORs right with key 16 and left with key 17.
          val previousLeft = StringCipherState.left
          StringCipherState.left = StringCipherState.right
          StringCipherState.right = previousLeft
          StringCipherState.right = previousLeft xor keys[16]
          StringCipherState.left = StringCipherState.left xor keys[17]
          block[0] = (StringCipherState.left ushr 16).toChar()
          block[1] = StringCipherState.left.toChar()
          block[2] = (StringCipherState.right ushr 16).toChar()
          block[3] = StringCipherState.right.toChar()
          StringCipherState.swapKeyOrder(keys)
          output[StringCipherState.index shl 1] = block[0]
          output[(StringCipherState.index shl 1) + 1] = block[1]
          output[(StringCipherState.index shl 1) + 2] = block[2]
          output[(StringCipherState.index shl 1) + 3] = block[3]
          StringCipherState.index += 2
        }
        // length must not exceed twice data.size, or the String constructor throws.
        String(output, 0, length)
      }
    }
  }
}
