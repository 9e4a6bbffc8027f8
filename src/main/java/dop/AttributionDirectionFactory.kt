/*
 * Supplies the factory Koin calls to build a RemoteApi. createDirection decodes a qualifier name
 * with decodeInts, resolves the ServiceFactory registered under that name and asks it for a
 * RemoteApi implementation. decodeInts keeps its working values in the shared CipherState object,
 * so all of its work happens under CipherState.lock.
 */
package dop

import android.text.TextUtils
import org.koin.core.qualifier.Qualifier

public object AttributionDirectionFactory : Function2<DependencyScope, RequestBody2, RemoteApi> {
  private val encodedInts: IntArray = intArrayOf()

  public override fun invoke(p1: DependencyScope, p2: RequestBody2): RemoteApi = createDirection(p1, p2)

  private fun createDirection(p1: DependencyScope, p2: RequestBody2): RemoteApi {
    // The name is decoded and interned on every call, and the length argument sets how many
    // decoded chars are kept.
    val argToken: String = decodeInts(intArrayOf(), TextUtils.getOffsetBefore("", 0) + 2).intern()
    val i: Qualifier = NamedQualifier(argToken)
    val handler: ServiceFactory = p1.resolve(ServiceFactory::class, i, null) as ServiceFactory
    return (handler).create(RemoteApi::class.java)
  }

  // Decodes a string from pairs of encoded ints with a 16-round Feistel cipher
  private fun decodeInts(p1: IntArray, p2: Int): String {
    synchronized(CipherState.lock) {
      val dcoded: CharArray = CharArray(4)
      val dstBuffer: CharArray = CharArray(p1.size shl 1)
      // Works on a copy, so anything mixKeys does to its argument never reaches encodedInts.
      // Entries 0..15 serve as round keys and entries 16 and 17 as final keys.
      val data: IntArray = encodedInts.clone()
      CipherState.index = 0
      while (CipherState.index < p1.size) {
        // Each pair of ints is one block. Splitting an int into 16-bit halves and rejoining them
        // gives back the same value: 0x12345678 becomes 0x1234 and 0x5678, then left = 0x12345678.
        // p1 must have an even size.
        dcoded[0] = (p1[CipherState.index] shr 16).toChar()
        dcoded[1] = p1[CipherState.index].toChar()
        dcoded[2] = (p1[CipherState.index + 1] shr 16).toChar()
        dcoded[3] = p1[CipherState.index + 1].toChar()
        CipherState.left = (dcoded[0].code shl 16) + dcoded[1].code
        CipherState.right = (dcoded[2].code shl 16) + dcoded[3].code
        CipherState.mixKeys(data)
        var i = CipherState.index shl 1
        while (i < (CipherState.index shl 1) + 16) {
          CipherState.left = CipherState.left xor data[i - (CipherState.index shl 1)]
          CipherState.right = CipherState.right xor CipherState.roundFunction(CipherState.left)
          val left1: Int = CipherState.left
          CipherState.left = CipherState.right
          CipherState.right = left1
          i++
        }
        val left1: Int = CipherState.left
        CipherState.left = CipherState.right
        CipherState.right = left1
        CipherState.right = CipherState.right xor data[16]
        CipherState.left = CipherState.left xor data[17]
        dcoded[0] = (CipherState.left ushr 16).toChar()
        dcoded[1] = (CipherState.left.toChar())
        dcoded[2] = (CipherState.right ushr 16).toChar()
        dcoded[3] = (CipherState.right.toChar())
        CipherState.mixKeys(data)
        // The block at int index k fills chars 2k..2k+3, so the blocks at 0 and 2 fill chars 0..3
        // and 4..7.
        dstBuffer[(CipherState.index shl 1)] = (dcoded[0])
        dstBuffer[(CipherState.index shl 1) + 1] = (dcoded[1])
        dstBuffer[(CipherState.index shl 1) + 2] = (dcoded[2])
        dstBuffer[(CipherState.index shl 1) + 3] = (dcoded[3])
        CipherState.index += 2
      }
      return String(dstBuffer, 0, p2)
    }
  }
}
