/*
 * Holds six string fields describing a loading state for an orchestrated transfer and carries them
 * through constructors and copy, an Android Parcel, and a token stream read and written through
 * TokenReader and TokenWriter. The Parcel path writes and reads the fields in one fixed order
 * (event, tenantId, contactId, hashId, title, subtitle), so writeToParcel and createFromParcel
 * must change together. The JSON path writes each name by a numeric index through FieldWriter, and
 * reading maps the index that NameReader returns to a field in readField. Equality, hashing and
 * toString cover all six fields, as a data class would.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.model

import android.os.Parcel
import android.os.Parcelable
import dop.FieldWriter
import dop.NameReader
import crypto.TokenReader
import crypto.TokenType
import crypto.TokenWriter
import dop.hasMore
import dop.readBoolean
import dop.readString
import dop.skip
import dop.writeString

// The no-argument constructor leaves every field unset until fromJson fills it in.
public class OrchestratedTransferLoading() : Parcelable {
  /**
   * The setters are private, so only code inside the class assigns these: the secondary
   * constructor, readField and the nested Creator, which Kotlin lets reach private members of its
   * outer class.
   */
  public var event: String = absent()
    private set
  public var tenantId: String = absent()
    private set
  public var contactId: String = absent()
    private set
  public var hashId: String = absent()
    private set
  public var title: String = absent()
    private set
  public var subtitle: String = absent()
    private set

  /**
   * Delegating to this() first runs every absent() initializer, and the assignments below then
   * overwrite all six.
   */
  public constructor(
    event: String,
    tenantId: String,
    contactId: String,
    hashId: String,
    title: String,
    subtitle: String
  ) : this() {
    this.event = event
    this.tenantId = tenantId
    this.contactId = contactId
    this.hashId = hashId
    this.title = title
    this.subtitle = subtitle
  }

  /**
   * These operators allow destructuring such as val (event, tenantId) = loading, in the same order
   * as the constructor parameters.
   */
  public operator fun component1(): String = event

  public operator fun component2(): String = tenantId

  public operator fun component3(): String = contactId

  public operator fun component4(): String = hashId

  public operator fun component5(): String = title

  public operator fun component6(): String = subtitle

  /**
   * Each parameter defaults to the current value, so only the arguments named at the call site
   * differ in the new instance.
   */
  public fun copy(
    event: String = this.event,
    tenantId: String = this.tenantId,
    contactId: String = this.contactId,
    hashId: String = this.hashId,
    title: String = this.title,
    subtitle: String = this.subtitle
  ): OrchestratedTransferLoading = OrchestratedTransferLoading(event, tenantId, contactId, hashId, title, subtitle)

  /**
   * Zero because no file descriptors are written to the Parcel.
   */
  public override fun describeContents(): Int = 0

  /**
   * Parcel.writeString accepts null, so a field that is still absent is written as null and keeps
   * its slot in the order.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(event)
    dest.writeString(tenantId)
    dest.writeString(contactId)
    dest.writeString(hashId)
    dest.writeString(title)
    dest.writeString(subtitle)
  }

  /**
   * beginObject and endObject bracket the pairs, so writeFields is only valid between them.
   */
  public fun toJson(writer: TokenWriter, fieldWriter: FieldWriter) {
    writer.beginObject()
    writeFields(writer, fieldWriter)
    writer.endObject()
  }

  // Each field is written as its name (by index) followed by its value.
  private fun writeFields(writer: TokenWriter, fieldWriter: FieldWriter) {
    // The fields are written in a different order from the Parcel, which does not matter to
    // fromJson because it dispatches on each name's index rather than on position.
    fieldWriter.writeName(writer, 167)
    writer.value(contactId)
    fieldWriter.writeName(writer, 45)
    writer.value(event)
    fieldWriter.writeName(writer, 89)
    writer.value(hashId)
    fieldWriter.writeName(writer, 150)
    writer.value(subtitle)
    fieldWriter.writeName(writer, 14)
    writer.value(tenantId)
    fieldWriter.writeName(writer, 18)
    writer.value(title)
  }

  /**
   * Each loop pass consumes one name through nextFieldIndex and one value through readField. If a
   * name appears twice, the later value overwrites the earlier one.
   */
  public fun fromJson(safeExtraCallback: TokenReader, consumer: NameReader) {
    safeExtraCallback.beginObject()
    while (safeExtraCallback.hasMore()) {
      readField(safeExtraCallback, consumer.nextFieldIndex(safeExtraCallback))
    }
    safeExtraCallback.endObject()
  }

  // whichField is the index the NameReader returned for the field's name; unknown fields are skipped.
  private fun readField(safeCommandName: TokenReader, whichField: Int) {
    // Whether the value is JSON null is recorded before any branch consumes the token.
    val safeTitle = safeCommandName.peek() != TokenType.NULL

    // Any index not listed goes to skipValue, so its value is passed over and the loop moves on to
    // the next name.
    when (whichField) {
      // A boolean value is stored as "true" or "false", and any other non-null token is read with
      // readString. A null token sets the field back to absent, and skip consumes that token so
      // the reader advances.
      31 -> if (safeTitle) {
        this.contactId = if (safeCommandName.peek() != TokenType.BOOLEAN) safeCommandName.readString() else safeCommandName.readBoolean().toString()
      } else {
        this.contactId = absent()
        safeCommandName.skip()
      }
      135 -> if (safeTitle) {
        this.hashId = if (safeCommandName.peek() != TokenType.BOOLEAN) safeCommandName.readString() else safeCommandName.readBoolean().toString()
      } else {
        this.hashId = absent()
        safeCommandName.skip()
      }
      // Same pattern as the fields above: boolean becomes text, other values are read as strings,
      // and null resets the field and is skipped.
      151 -> {
        if (safeTitle) {
          this.event = if (safeCommandName.peek() != TokenType.BOOLEAN) {
            safeCommandName.readString()
          } else {
            safeCommandName.readBoolean().toString()
          }
        } else {
          this.event = absent()
          safeCommandName.skip()
        }
      }
      182 -> {
        if (safeTitle) {
          this.tenantId = if (safeCommandName.peek() != TokenType.BOOLEAN) {
            safeCommandName.readString()
          } else {
            safeCommandName.readBoolean().toString()
          }
        } else {
          this.tenantId = absent()
          safeCommandName.skip()
        }
      }
      199 -> {
        if (safeTitle) {
          this.subtitle = if (safeCommandName.peek() != TokenType.BOOLEAN) {
            safeCommandName.readString()
          } else {
            safeCommandName.readBoolean().toString()
          }
        } else {
          this.subtitle = absent()
          safeCommandName.skip()
        }
      }
      209 -> {
        if (safeTitle) {
          this.title = if (safeCommandName.peek() != TokenType.BOOLEAN) {
            safeCommandName.readString()
          } else {
            safeCommandName.readBoolean().toString()
          }
        } else {
          this.title = absent()
          safeCommandName.skip()
        }
      }
      else ->
        safeCommandName.skipValue()
    }
  }

  /**
   * Fields are compared in declaration order, and the first mismatch returns false.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrchestratedTransferLoading) return false
    if (event != other.event) return false
    if (tenantId != other.tenantId) return false
    if (contactId != other.contactId) return false
    if (hashId != other.hashId) return false
    if (title != other.title) return false
    return subtitle == other.subtitle
  }

  /**
   * Each step multiplies the running result by 31 before adding the next field's hash, so the same
   * values in different fields give different results.
   */
  public override fun hashCode(): Int {
    var result = event.hashCode()
    result = result * 31 + tenantId.hashCode()
    result = result * 31 + contactId.hashCode()
    result = result * 31 + hashId.hashCode()
    result = result * 31 + title.hashCode()
    result = result * 31 + subtitle.hashCode()
    return result
  }

  public override fun toString(): String =
    "OrchestratedTransferLoading(event=$event, tenantId=$tenantId, contactId=$contactId, hashId=$hashId, title=$title, subtitle=$subtitle)"

  public class Creator : Parcelable.Creator<OrchestratedTransferLoading> {
    /**
     * The reads follow the exact order of writeToParcel, because a Parcel is positional.
     */
    public override fun createFromParcel(source: Parcel): OrchestratedTransferLoading {
      // A field fromJson left absent was written as null, so it is read back as absent.
      return OrchestratedTransferLoading().apply {
          event = source.readString() ?: absent()
          tenantId = source.readString() ?: absent()
          contactId = source.readString() ?: absent()
          hashId = source.readString() ?: absent()
          title = source.readString() ?: absent()
          subtitle = source.readString() ?: absent()
      }
    }

    /**
     * Used by Parcel when it rebuilds arrays of this type. Slots start as null.
     */
    public override fun newArray(size: Int): Array<OrchestratedTransferLoading?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField public val CREATOR: Parcelable.Creator<OrchestratedTransferLoading> = Creator()

    // Yields null for a property typed as non-null, for fields that have no value yet or were read as JSON null.
    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T
  }
}
