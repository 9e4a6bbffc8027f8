/*
 * Holds a payment link dashboard reply that Moshi reads from JSON. The keys are returnCode,
 * returnMessage and services, and each falls back to an empty value when absent. The class also
 * passes the reply between Android components as a Parcelable. Writing puts both strings first,
 * then the service count, then each service through its own writeToParcel, and CREATOR reads them
 * back in that same order.
 */
package br.com.nornetro.paymentlink.entity.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class PaymentLinkDashResponse(
  @Json(name = "returnCode") val returnCode: String = "",
  @Json(name = "returnMessage") val returnMessage: String = "",
  @Json(name = "services") val services: List<PaymentLinkServicesResponse> = emptyList()
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(returnCode)
    parcel.writeString(returnMessage)
    // The count goes before the elements so createFromParcel knows how many services to read; an
    // empty list writes just 0.
    parcel.writeInt(services.size)
    for (service in services) {
      service.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    private const val FIRST_LEFT_KEY = '\u49ea'
    private const val FIRST_RIGHT_KEY = '\u643f'
    private const val SECOND_LEFT_KEY = '\u6bfe'
    private const val SECOND_RIGHT_KEY = '\u47d5'

    @JvmField
    val CREATOR = object : Parcelable.Creator<PaymentLinkDashResponse> {
      // Reads in exactly the order writeToParcel wrote, since any mismatch would shift every later
      // read.
      override fun createFromParcel(parcel: Parcel): PaymentLinkDashResponse {
        val returnCode = parcel.readString()
        val returnMessage = parcel.readString()
        val size = parcel.readInt()
        val services = ArrayList<PaymentLinkServicesResponse>(size)
        var index = 0
        // With size 0 the body never runs and an empty list results; each pass lets the service
        // CREATOR consume one service's data.
        while (index != size) {
          services.add(PaymentLinkServicesResponse.CREATOR.createFromParcel(parcel))
          index++
        }
        // The !! checks hold because writeToParcel always wrote the non-null property strings.
        return PaymentLinkDashResponse(returnCode!!, returnMessage!!, services)
      }

      override fun newArray(size: Int): Array<PaymentLinkDashResponse?> {
        return arrayOfNulls(size)
      }
    }

    // Decodes pairs of chars with 16 rounds of a TEA-like block cipher and keeps the first `length` chars
    private fun decrypt(encrypted: CharArray, length: Int): String {
      val decrypted = CharArray(encrypted.size)
      val block = CharArray(2)
      var index = 0
      // Steps two chars at a time and reads index + 1, so encrypted must have an even length.
      while (index < encrypted.size) {
        block[0] = encrypted[index]
        block[1] = encrypted[index + 1]
        var sum = 58224
        // Each round updates one half from the other half, the running sum and two key chars, and
        // then the sum is stepped down by a fixed amount.
        for (round in 0 until 16) {
          block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + FIRST_LEFT_KEY.code) xor ((block[0].code ushr 5) + FIRST_RIGHT_KEY.code))).toChar()
          block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + SECOND_LEFT_KEY.code) xor ((block[1].code ushr 5) + SECOND_RIGHT_KEY.code))).toChar()
          sum -= 40503
        }
        decrypted[index] = block[0]
        decrypted[index + 1] = block[1]
        index += 2
      }
      // Chars past length are dropped from the result.
      return String(decrypted, 0, length)
    }
  }

  override fun toString(): String {
    // Places decrypted text pieces before returnCode, returnMessage and the services list, and
    // interns each piece so repeated calls share one String instance.
    val stringBuilder = StringBuilder(decrypt(charArrayOf(), 35 - Color.argb(0, 0, 0, 0)).intern())
    stringBuilder.append(returnCode)
    stringBuilder.append(decrypt(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 16).intern())
    stringBuilder.append(returnMessage)
    stringBuilder.append(
      decrypt(charArrayOf(), 11 - Gravity.getAbsoluteGravity(0, 0)).intern()
    )
    stringBuilder.append(services)
    stringBuilder.append(')')
    return stringBuilder.toString()
  }
}
