/*
 * Supplies the factory Koin calls to build a FeatureRepositoryImpl around the registered
 * RemoteApi.
 */
package dop

public object FocusRequestFactory : Function2<DependencyScope, RequestBody2, FeatureRepositoryImpl> {
  private val seed: Long = 1198141796157951458L

  public override fun invoke(p1: DependencyScope, p2: RequestBody2): FeatureRepositoryImpl = createFocus(p1, p2 )

  private fun createFocus(p1: DependencyScope, p2: RequestBody2): FeatureRepositoryImpl {
    val direction: RemoteApi = p1.resolve(RemoteApi::class, null, null) as RemoteApi
    return  FeatureRepositoryImpl(direction)
  }

  // Decodes a string by xor-ing each character with its position, a key and the seed
  private fun decodeWithKey(p1: CharArray, p2: Int): String {
    synchronized(XorState.lock) {
      XorState.key = p2
      val dstBuffer: CharArray = CharArray(p1.size)
      XorState.index = 0
      while (XorState.index < p1.size) {
        // Only the low 16 bits of seed affect the char, since toInt and toChar drop the rest. At
        // index 3 with key 5, the char is first xored with 15.
        dstBuffer[XorState.index] = (((p1[XorState.index].code xor (XorState.index * XorState.key)).toLong() xor seed).toInt().toChar())
        XorState.index++
      }
      return String(dstBuffer)
    }
  }
}
