/*
 * Holds a contact-transfer request and moves it to and from a token stream by hand. readFields
 * walks a JSON object, and NameReader turns each property name into a number that assignField uses
 * to fill the matching property or skip the value. writeFields emits each property under a
 * numbered name through FieldWriter and hands the nested message, attachment and map to adapters
 * obtained from the codec. A companion decode routine rebuilds strings from character arrays under
 * a shared lock, using a pairwise table lookup followed by an xor over every character.
 */
package itau.com.avimessenger.feature.message.model.request

import dop.AdapterFactory
import crypto.CipherState
import dop.FieldWriter
import crypto.JsonCodec
import dop.NameReader
import crypto.StringObjectMapType
import crypto.TokenReader
import crypto.TokenType
import crypto.TokenWriter
import crypto.TypeDescriptor

public data class RequestContactTransfer(
    public var hashId: String?,
    public var tenantId: String?,
    public var contactId: String?,
    public var userType: String?,
    public var cardId: String?,
    public var subjectId: String?,
    public var message: RequestMessage?,
    public var data: RequestAttached?,
    public var appId: String?,
    public var infoTransfer: Map<String, Any>?
) {
  /**
   * Leaves all ten properties null, so an empty instance can be created first and then populated
   * by readFields.
   */
  public constructor() : this(null, null, null, null, null, null, null, null, null, null)

  public fun readFields(
    reader: JsonCodec,
    fieldInfo: TokenReader,
    knownTypes: NameReader
  ) {
    fieldInfo.beginObject()
    while (fieldInfo.hasNext()) {
      // The returned number selects the branch in assignField. Names that land in its else branch
      // have their values skipped, so extra input fields do not stop the loop.
      val index = knownTypes.readIndex(fieldInfo)
      assignField(reader, fieldInfo, index)
    }
    fieldInfo.endObject()
  }

  private fun assignField(
    reader: JsonCodec,
    fieldInfo: TokenReader,
    index: Int
  ) {
    // Peeking does not consume the token, so each branch still reads or skips its own value after
    // this check.
    val isDefined = fieldInfo.peek() != TokenType.NULL
    when (index) {
      31 -> if (isDefined) {
        // A JSON boolean is accepted for a string property and stored as its text, so true becomes
        // "true". Any other non-null token goes through nextString.
        contactId = if (fieldInfo.peek() != TokenType.BOOLEAN)
            fieldInfo.nextString() else fieldInfo.nextBoolean().toString()
      } else {
        contactId = null
        // The null token must still be consumed; otherwise the next readIndex call would start on
        // it instead of on the following name.
        fieldInfo.nextNull()
      }
      59 -> if (isDefined) {
        // The codec's adapter for RequestMessage consumes the whole nested object from the same
        // reader, leaving it positioned at the next name.
        message = reader.getAdapter<RequestMessage>(TypeDescriptor.get(RequestMessage::class.java)).read(fieldInfo)
      } else {
        message = null
        fieldInfo.nextNull()
      }
      65 -> if (isDefined) {
        subjectId = if (fieldInfo.peek() != TokenType.BOOLEAN)
            fieldInfo.nextString() else fieldInfo.nextBoolean().toString()
      } else {
        subjectId = null
        fieldInfo.nextNull()
      }
      106 -> if (isDefined) {
        cardId = if (fieldInfo.peek() != TokenType.BOOLEAN)
            fieldInfo.nextString() else fieldInfo.nextBoolean().toString()
      } else {
        cardId = null
        fieldInfo.nextNull()
      }
      131 -> if (isDefined) {
        appId = if (fieldInfo.peek() != TokenType.BOOLEAN)
            fieldInfo.nextString() else fieldInfo.nextBoolean().toString()
      } else {
        appId = null
        fieldInfo.nextNull()
      }
      135 -> if (isDefined) {
        hashId = if (fieldInfo.peek() != TokenType.BOOLEAN)
            fieldInfo.nextString() else fieldInfo.nextBoolean().toString()
      } else {
        hashId = null
        fieldInfo.nextNull()
      }
      145 -> if (isDefined) {
        userType = if (fieldInfo.peek() != TokenType.BOOLEAN)
            fieldInfo.nextString() else fieldInfo.nextBoolean().toString()
      } else {
        userType = null
        fieldInfo.nextNull()
      }
      157 -> if (isDefined) {
        data = reader.getAdapter<RequestAttached>(TypeDescriptor.get(RequestAttached::class.java)).read(fieldInfo)
      } else {
        data = null
        fieldInfo.nextNull()
      }
      182 -> if (isDefined) {
        tenantId = if (fieldInfo.peek() != TokenType.BOOLEAN)
            fieldInfo.nextString() else fieldInfo.nextBoolean().toString()
      } else {
        tenantId = null
        fieldInfo.nextNull()
      }
      190 -> if (isDefined) {
        // The map is read through an adapter looked up by StringObjectMapType, so its values keep
        // whatever types that adapter produces.
        infoTransfer = reader.getAdapter<Map<String, Any>>(StringObjectMapType()).read(fieldInfo)
      } else {
        infoTransfer = null
        fieldInfo.nextNull()
      }
      else -> fieldInfo.skipValue()
    }
  }

  public fun writeFields(
    writer: JsonCodec,
    fieldInfo: TokenWriter,
    knownTypes: FieldWriter
  ) {
    fieldInfo.beginObject()
    // Holds only the name number handed to writeName for the property currently being written.
    var index = 0
    // Each field is compared by identity with this instance, so it is written even when null.
    if ((this as Any) !== appId) {
      // Properties are written in alphabetical order of their names, each name going out before
      // its value.
      index = 68
      knownTypes.writeName(fieldInfo, index)
      fieldInfo.value(appId)
    }
    if ((this as Any) !== cardId) {
      index = 61
      knownTypes.writeName(fieldInfo, index)
      fieldInfo.value(cardId)
    }
    if ((this as Any) !== contactId) {
      index = 167
      knownTypes.writeName(fieldInfo, index)
      fieldInfo.value(contactId)
    }
    if ((this as Any) !== data) {
      index = 4
      knownTypes.writeName(fieldInfo, index)
      // Nested values use an adapter picked by AdapterFactory from the codec, the declared type
      // and the value itself; infoTransfer and message follow the same pattern.
      val requestAttachedAdapter = AdapterFactory.forValue(writer, RequestAttached::class.java, data)
      requestAttachedAdapter.write(fieldInfo, data)
    }
    if ((this as Any) !== hashId) {
      index = 89
      knownTypes.writeName(fieldInfo, index)
      fieldInfo.value(hashId)
    }
    if ((this as Any) !== infoTransfer) {
      index = 64
      knownTypes.writeName(fieldInfo, index)
      val anyAdapter = AdapterFactory.forValue(writer, StringObjectMapType(), infoTransfer)
      anyAdapter.write(fieldInfo, infoTransfer)
    }
    if ((this as Any) !== message) {
      index = 200
      knownTypes.writeName(fieldInfo, index)
      val requestMessageAdapter = AdapterFactory.forValue(writer, RequestMessage::class.java, message)
      requestMessageAdapter.write(fieldInfo, message)
    }
    if ((this as Any) !== subjectId) {
      index = 22
      knownTypes.writeName(fieldInfo, index)
      fieldInfo.value(subjectId)
    }
    if ((this as Any) !== tenantId) {
      index = 14
      knownTypes.writeName(fieldInfo, index)
      fieldInfo.value(tenantId)
    }
    if ((this as Any) !== userType) {
      index = 29
      knownTypes.writeName(fieldInfo, index)
      fieldInfo.value(userType)
    }
    fieldInfo.endObject()
  }

  public companion object {
    private var cipherTable: CharArray = charArrayOf()

    private var keyChar: Char = '\u0003'

    // Decodes a string: character pairs are looked up in the cipher table, then every character is xor-ed.
    private fun decode(cipherCount: Int, keyStart: Byte, cipherString: CharArray): String {
      // The loop keeps its position, pair and row and column values in shared CipherState fields,
      // so the lock keeps concurrent calls from overwriting each other's working state.
      synchronized(CipherState.lock) {
        val cipherArray = Companion.cipherTable
        val keyValue = Companion.keyChar.toInt()
        val cipher = CharArray(cipherCount)
        val pairedCount: Int
        // With an odd count such as 5, pairedCount becomes 4 and the last character at index 4 is
        // only shifted down by keyStart.
        if (cipherCount % 2 != 0) {
          pairedCount = cipherCount - 1
          cipher[pairedCount] = (cipherString[pairedCount].toInt() - keyStart).toChar()
        } else {
          pairedCount = cipherCount
        }
        // Characters are handled two at a time, and position advances by 2 at the end of each
        // pass.
        if (pairedCount > 1) {
          CipherState.position = 0
          while (CipherState.position < pairedCount) {
            CipherState.first = cipherString[CipherState.position]
            CipherState.second = cipherString[CipherState.position + 1]
            val first = CipherState.first.toInt()
            val second = CipherState.second.toInt()
            // A pair of identical characters is not looked up in the table; both are only shifted
            // down by keyStart.
            if (first == second) {
              cipher[CipherState.position] = (first - keyStart).toChar()
              cipher[CipherState.position + 1] = (second - keyStart).toChar()
            } else {
              // Each code is split into row and column using keyValue as the table width. With
              // keyValue 3, code 7 gives row 2 and column 1, and code 4 gives row 1 and column 1.
              CipherState.firstRow = first / keyValue
              CipherState.firstColumn = first % keyValue
              CipherState.secondRow = second / keyValue
              CipherState.secondColumn = second % keyValue
              // For the same column, each row moves up one and wraps around. Rows 2 and 1 become 1
              // and 0, which gives indices 1*3+1=4 and 0*3+1=1.
              if (CipherState.firstColumn == CipherState.secondColumn) {
                CipherState.firstRow = (CipherState.firstRow + keyValue - 1) % keyValue
                CipherState.secondRow = (CipherState.secondRow + keyValue - 1) % keyValue
                val index1 = CipherState.firstRow * keyValue + CipherState.firstColumn
                val index2 = CipherState.secondRow * keyValue + CipherState.secondColumn
                cipher[CipherState.position] = cipherArray[index1]
                cipher[CipherState.position + 1] = cipherArray[index2]
              } else if (CipherState.firstRow == CipherState.secondRow) {
                // For the same row, each column moves left one and wraps, so column 0 becomes
                // keyValue-1.
                CipherState.firstColumn = (CipherState.firstColumn + keyValue - 1) % keyValue
                CipherState.secondColumn = (CipherState.secondColumn + keyValue - 1) % keyValue
                val index1 = CipherState.firstRow * keyValue + CipherState.firstColumn
                val index2 = CipherState.secondRow * keyValue + CipherState.secondColumn
                cipher[CipherState.position] = cipherArray[index1]
                cipher[CipherState.position + 1] = cipherArray[index2]
              } else {
                // Otherwise each character keeps its own row and takes the other character's
                // column.
                val index1 = CipherState.firstRow * keyValue + CipherState.secondColumn
                val index2 = CipherState.secondRow * keyValue + CipherState.firstColumn
                cipher[CipherState.position] = cipherArray[index1]
                cipher[CipherState.position + 1] = cipherArray[index2]
              }
            }
            CipherState.position = CipherState.position + 2
          }
        }
        // The xor is applied to every output character, including the odd leftover and the
        // identical pairs.
        for (i in 0 until cipherCount) {
          cipher[i] = (cipher[i].toInt() xor 13722).toChar()
        }
        return String(cipher)
      }
    }
  }
}
