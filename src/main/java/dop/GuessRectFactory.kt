/*
 * Supplies the factory Koin calls to build a FeatureUseCaseImpl from the FeatureRepository,
 * CalendarHolder and SharedService found in the scope. Its decode follows the same four steps as
 * EventFactory's and locks the same DecodeState.lock.
 */
package dop

import br.com.nornetro.core.entity.CalendarHolder

public object GuessRectFactory : Function2<DependencyScope, RequestBody2, FeatureUseCaseImpl> {
  private val encoded: CharArray = charArrayOf()

  public override fun invoke(p1: DependencyScope, p2: RequestBody2): FeatureUseCaseImpl = createRect(p1, p2 )

  private fun createRect(p1: DependencyScope, p2: RequestBody2): FeatureUseCaseImpl {
    // FeatureRepository resolves through the FeatureRepositoryImpl binding in FactoryRegistration,
    // so a RemoteApi must also be resolvable.
    val focuslsit: FeatureRepository = p1.resolve(FeatureRepository::class, null, null) as FeatureRepository
    val viewholder: CalendarHolder = p1.resolve(CalendarHolder::class, null, null) as CalendarHolder
    val service: SharedService = p1.resolve(SharedService::class, null, null) as SharedService
    return FeatureUseCaseImpl(focuslsit,viewholder,service)
  }

  // Decodes a string from the encoded character table
  private fun decode(p1: ByteArray?, p2: Boolean, p3: IntArray): String {
    synchronized(DecodeState.lock) {
      val start: Int = p3[0]
      val length: Int = p3[1]
      val shift: Int = p3[2]
      val rotation: Int = p3[3]
      var dcoded: CharArray = CharArray(length)
      System.arraycopy(encoded, start, dcoded, 0, length)
      // When a flag array is given, it needs at least length entries. A flag of exactly 1 adds one
      // to the doubled char.
      if (p1 != null) {
        val dstBuffer: CharArray = CharArray(length)
        var dcoded1: Char = '\u0000'
        DecodeState.index = 0
        while (DecodeState.index < length) {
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
        // offset is the count of chars that move to the front. A rotation equal to length leaves
        // the chars unchanged.
        val offset: Int = length - rotation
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
      if (shift > 0) {
        DecodeState.index = 0
        while (DecodeState.index < length) {
          // p3[2] holds the same value as shift. The subtraction wraps through toChar, so a char
          // code of 2 with a shift of 5 becomes 65533.
          dcoded[DecodeState.index] = (dcoded[DecodeState.index].code - p3[2]).toChar()
          DecodeState.index++
        }
      }
      return String(dcoded)
    }
  }
}
