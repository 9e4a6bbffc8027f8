/*
 * HttpResponse holds the status code, body, message, start and end times and headers of an HTTP
 * exchange, and can be written to and rebuilt from an Android Parcel. writeToParcel writes the
 * fields in a fixed order, then a header count followed by key and value-list pairs, and Creator
 * reads them back in exactly that order, so the two must change together. Builder gathers values
 * through chained setters, and build substitutes an empty header map when none was set. create
 * makes a response whose start and end share one timestamp.
 */
package com.salesforce.marketingcloud.http

import android.os.Parcel
import android.os.Parcelable

class HttpResponse(
    val code: Int,
    val body: String?,
    val message: String?,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val headers: Map<String, List<String>>
) : Parcelable {

    /** True for 2xx status codes. */
    fun isSuccessful(): Boolean {
        val statusCode = code
        // Half-open range: 200 and 299 pass, 199 and 300 fail.
        return 200 <= statusCode && statusCode < 300
    }

    fun getDurationMillis(): Long {
        // For start 1000 and end 1250 this gives 250; if end precedes start, the result is
        // negative.
        return endTimeMillis - startTimeMillis
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(body)
        parcel.writeString(message)
        parcel.writeLong(startTimeMillis)
        parcel.writeLong(endTimeMillis)
        val headers = headers
        // The count goes first so that createFromParcel knows how many key and list pairs to read.
        parcel.writeInt(headers.size)
        for (entry in headers) {
            parcel.writeString(entry.key)
            parcel.writeStringList(entry.value)
        }
    }

    class Creator : Parcelable.Creator<HttpResponse> {
        override fun createFromParcel(parcel: Parcel): HttpResponse {
            val code = parcel.readInt()
            val body = parcel.readString()
            val message = parcel.readString()
            val startTimeMillis = parcel.readLong()
            val endTimeMillis = parcel.readLong()
            val headerCount = parcel.readInt()
            // Capacity comes from the stored count, and insertion order follows the parcel order.
            val headers = java.util.LinkedHashMap<String?, List<String>?>(headerCount)
            var index = 0
            // Reads exactly headerCount pairs; a count of zero leaves the map empty.
            while (index != headerCount) {
                headers[parcel.readString()] = parcel.createStringArrayList()
                index++
            }
            // The map is typed with nullable keys and values, so it is cast to the declared header
            // type.
            @Suppress("UNCHECKED_CAST")
            return HttpResponse(code, body, message, startTimeMillis, endTimeMillis, headers as Map<String, List<String>>)
        }

        override fun newArray(size: Int): Array<HttpResponse?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        /**
         * Code and both times stay 0 unless their setters are called.
         */
        private var code = 0
        private var body: String? = null
        private var message: String? = null
        private var startTimeMillis = 0L
        private var endTimeMillis = 0L
        private var headers: Map<String, List<String>>? = null

        fun setStatusCode(code: Int): Builder {
            this.code = code
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setEndTimeMillis(endTimeMillis: Long): Builder {
            this.endTimeMillis = endTimeMillis
            return this
        }

        fun setBody(body: String): Builder {
            this.body = body
            return this
        }

        fun setHeaders(headers: Map<String, List<String>>): Builder {
            this.headers = headers
            return this
        }

        fun build(): HttpResponse {
            return HttpResponse(code, body, message, startTimeMillis, endTimeMillis, headers ?: emptyMap())
        }

        fun setStartTimeMillis(startTimeMillis: Long): Builder {
            this.startTimeMillis = startTimeMillis
            return this
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HttpResponse> = Creator()

        @JvmStatic
        fun create(message: String, code: Int): HttpResponse {
            // Start and end get the same instant, so getDurationMillis returns 0.
            val currentTimeMillis = System.currentTimeMillis()
            return newBuilder().setStatusCode(code).setMessage(message).setStartTimeMillis(currentTimeMillis).setEndTimeMillis(currentTimeMillis).build()
        }

        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
