/*
 * Supplies the factory Koin calls to build a FeatureViewModel, resolving each of its ten
 * constructor dependencies by type with no qualifier or parameters. decode rebuilds a string from
 * a slice of the encoded table in four optional steps: bit unfolding, rotation, reversal and
 * shift. It holds DecodeState.lock because its loop index lives in that shared object.
 */
package dop

import android.app.Application

public object EventFactory : Function2<DependencyScope, RequestBody2, FeatureViewModel> {
  private val encoded: CharArray = charArrayOf()

  public override fun invoke(p1: DependencyScope, p2: RequestBody2): FeatureViewModel = createEvent(p1, p2 )

  private fun createEvent(p1: DependencyScope, p2: RequestBody2): FeatureViewModel {
    // Each lookup is by type alone, so each type needs an unqualified definition reachable from
    // this scope. FeatureUseCase comes from the FeatureUseCaseImpl binding in FactoryRegistration.
    val kobject: Application = p1.resolve(Application::class, null, null) as Application
    val remoteviews: FeatureDataSource = p1.resolve(FeatureDataSource::class, null, null) as FeatureDataSource
    val notificationmanager: FeaturePreferences = p1.resolve(FeaturePreferences::class, null, null) as FeaturePreferences
    val service: SharedService = p1.resolve(SharedService::class, null, null) as SharedService
    val suggestionspan: FeatureUseCase = p1.resolve(FeatureUseCase::class, null, null) as FeatureUseCase
    val overlay: FeatureTracker = p1.resolve(FeatureTracker::class, null, null) as FeatureTracker
    val audiomanager: FeatureNavigator = p1.resolve(FeatureNavigator::class, null, null) as FeatureNavigator
    val selectedstateset: FeatureFormatter = p1.resolve(FeatureFormatter::class, null, null) as FeatureFormatter
    val multitickdrawable: EmojiCompatInitializer = p1.resolve(EmojiCompatInitializer::class, null, null) as EmojiCompatInitializer
    val accessibilityaction: FeatureValidator = p1.resolve(FeatureValidator::class, null, null) as FeatureValidator
    return FeatureViewModel(kobject,remoteviews,notificationmanager,service,suggestionspan,overlay,audiomanager,selectedstateset,multitickdrawable,accessibilityaction)
  }

  // Decodes a string from the encoded character table
  private fun decode(p1: ByteArray?, p2: Boolean, p3: IntArray): String {
    synchronized(DecodeState.lock) {
      // p3 must hold four entries: start, length, shift and rotation. encoded must have length
      // chars from start.
      val start: Int = p3[0]
      val length: Int = p3[1]
      val shift: Int = p3[2]
      val rotation: Int = p3[3]
      var dcoded: CharArray = CharArray(length)
      System.arraycopy(encoded, start, dcoded, 0, length)
      if (p1 != null) {
        val dstBuffer: CharArray = CharArray(length)
        var dcoded1: Char = '\u0000'
        DecodeState.index = 0
        while (DecodeState.index < length) {
          // Each output char is twice the input plus the flag bit minus the previous output.
          // Inputs 40 and 50 with flags 1 and 0 give 81, then 19.
          if ((p1[DecodeState.index]) == 1.toByte()) {
            dstBuffer[DecodeState.index] = (((dcoded[DecodeState.index].code shl 1) + 1 - dcoded1.code).toChar())
          } else {
            dstBuffer[DecodeState.index] = (((dcoded[DecodeState.index].code shl 1) - dcoded1.code).toChar())
          }
          dcoded1 = dstBuffer[DecodeState.index]
          DecodeState.index++
        }
        dcoded = dstBuffer
      }
      if (rotation > 0) {
        val dstBuffer: CharArray = CharArray(length)
        System.arraycopy(dcoded, 0, dstBuffer, 0, length)
        val offset: Int = length - rotation
        // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab. A rotation
        // above length makes offset negative, and arraycopy throws.
        System.arraycopy(dstBuffer, 0, dcoded, offset, rotation)
        System.arraycopy(dstBuffer, rotation, dcoded, 0, offset)
      }
      if (p2) {
        val dstBuffer: CharArray = CharArray(length)
        DecodeState.index = 0
        while (DecodeState.index < length) {
          dstBuffer[DecodeState.index] = (dcoded[length - DecodeState.index - 1])
          DecodeState.index++
        }
        dcoded = dstBuffer
      }
      // Runs last, after the reversal, and only for a positive shift.
      if (shift > 0) {
        DecodeState.index = 0
        while (DecodeState.index < length) {
          dcoded[DecodeState.index] = (dcoded[DecodeState.index].code - p3[2]).toChar()
          DecodeState.index++
        }
      }
      return String(dcoded)
    }
  }
}
