/*
 * Holds an authentication flag, ten nullable strings and a contact list, and moves them to and
 * from a tagged field stream. readAll walks tokens from i, asks b for an integer tag for each
 * field and assigns the matching property. write emits a number and a value for each property
 * through d and b, between two calls on b. Both directions pass the contact list through a
 * ContactItemListAdapter obtained via _this. A private companion helper rebuilds strings from a
 * shared character table under a lock, because its loop counter lives in DecodeState.
 */
package itau.com.avimessenger.feature.contact.model.response

import dop.AdapterFactory
import dop.ContactItemListAdapter
import dop.DecodeState
import dop.ErrorsEmptyActivity
import dop.FieldWriter
import dop.NameReader
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import dop.OnItemClick
import dop.ICustomTabsCallback
import dop.extraCallback
import dop.extraCallbackWithResult
import dop.getDefaultImpl
import dop.mayLaunchUrl
import dop.onMessageChannelReady
import dop.onNavigationEvent
import dop.onTransact
import dop.`ICustomTabsCallback$Default`
import dop.`ICustomTabsCallback$Stub$Proxy`
import dop.`ICustomTabsCallback$Stub`

/**
 * Every string defaults to a non-null value and the list to an empty list, but readAll can set any
 * of them to null. The generated equals, hashCode and copy cover all twelve properties, while
 * toString is overridden below.
 */
data class ResponseJoined(
        var authenticated: Boolean = false,
        var hashId: String? = "",
        var tenantId: String? = "",
        var socketId: String? = "",
        var cpf: String? = "",
        var ip: String? = "",
        var action: String? = "",
        var event: String? = "",
        var from: String? = "",
        var title: String? = "",
        var subtitle: String? = "",
        var responseItemContacts: List<ResponseItemContact>? = listOf()
) {

    companion object {
        /**
         * Takes nonNullableVals[1] chars starting at index nonNullableVals[0] of decodeChars and
         * applies up to four steps in a fixed order. First a bit-folding pass runs when bytes is
         * non-null. Then the chars are rotated left by nonNullableVals[3], reversed when
         * fromServer is true, and each has nonNullableVals[2] subtracted from it. offset + length
         * must not exceed decodeChars.size, or copyInto throws.
         */
        private fun decodeString(bytes: ByteArray?, fromServer: Boolean, nonNullableVals: IntArray): String {
            // Every loop here uses the shared static DecodeState.onNavigationEvent as its index,
            // so all passes run under this lock; without it, two callers would advance the same
            // counter.
            synchronized(DecodeState.extraCallback) {
                val offset = nonNullableVals[0]
                val length = nonNullableVals[1]
                val xor = nonNullableVals[2]
                val moveLength = nonNullableVals[3]
                var charArrayGroup = CharArray(length)
                decodeChars.copyInto(charArrayGroup, 0, offset, offset + length)

                bytes?.let {
                    val xorCalc = CharArray(length)
                    var prevBag = 0.toChar()
                    DecodeState.onNavigationEvent = 0
                    while (DecodeState.onNavigationEvent < length) {
                        // Each output char is twice the input char, plus 1 when the matching byte
                        // equals 1, minus the previous output char. For example, inputs 3 and 2
                        // with bytes 1 and 0 give 7, then 4 - 7 = -3, which toChar wraps to 65533.
                        // bytes needs at least length entries.
                        xorCalc[DecodeState.onNavigationEvent] = if (it[DecodeState.onNavigationEvent] == 1.toByte()) {
                            (((charArrayGroup[DecodeState.onNavigationEvent].toInt() shl 1) + 1) - prevBag.toInt()).toChar()
                        } else {
                            ((charArrayGroup[DecodeState.onNavigationEvent].toInt() shl 1) - prevBag.toInt()).toChar()
                        }
                        prevBag = xorCalc[DecodeState.onNavigationEvent]
                        DecodeState.onNavigationEvent++
                    }
                    charArrayGroup = xorCalc
                }

                // Rotates left by moveLength. With length 5 and moveLength 2, "abcde" first has
                // its first two chars copied to the end ("abcab"), then chars 2 to 4 copied to the
                // front, giving "cdeab". A moveLength above length makes copyInto throw.
                if (moveLength > 0) {
                    val moveCalc = CharArray(length)
                    charArrayGroup.copyInto(moveCalc, 0, 0, length)
                    moveCalc.copyInto(charArrayGroup, length - moveLength, 0, moveLength)
                    moveCalc.copyInto(charArrayGroup, 0, moveLength, moveLength + (length - moveLength))
                }

                if (fromServer) {
                    val reverseCalc = CharArray(length)
                    DecodeState.onNavigationEvent = 0
                    while (DecodeState.onNavigationEvent < length) {
                        // Reads from the far end, so index 0 takes the last char and index length
                        // - 1 takes the first.
                        reverseCalc[DecodeState.onNavigationEvent] = charArrayGroup[(length - DecodeState.onNavigationEvent) - 1]
                        DecodeState.onNavigationEvent++
                    }
                    charArrayGroup = reverseCalc
                }

                // Runs only when the third value is positive and subtracts that same value from
                // each char; chars below it wrap around through toChar.
                if (xor > 0) {
                    DecodeState.onNavigationEvent = 0
                    while (DecodeState.onNavigationEvent < length) {
                        charArrayGroup[DecodeState.onNavigationEvent] = (charArrayGroup[DecodeState.onNavigationEvent].toInt() - nonNullableVals[2]).toChar()
                        DecodeState.onNavigationEvent++
                    }
                }
                return String(charArrayGroup)
            }
        }
        /**
         * Shared source table that decodeString slices by offset and length.
         */
        private var decodeChars = CharArray(0)

    }

    /**
     * Fills this object in place. Unknown tags are skipped, a repeated tag overwrites the earlier
     * value, and a field whose tag never appears keeps its current value.
     */
    fun readAll(_this: ErrorsEmptyActivity, i: OnCheckedChanged, b: NameReader) {
        var obj: Any?
        var prefixNumberTag: Int = 0

       // Paired with i.extraCallbackWithResult() after the loop; the two calls bracket all field
       // reads and should stay in this order.
       i.onMessageChannelReady()
        while (i.`ICustomTabsCallback$Default`()) {
            // b turns the next key from i into an integer tag, and each branch below assigns one
            // property for its tag; for example, 135 goes to hashId and 182 to tenantId.
            prefixNumberTag = b.extraCallbackWithResult(i)
            when (prefixNumberTag) {
                53 -> {
                    // A NULL token sets action to null and calls
                    // i.`ICustomTabsCallback$Stub$Proxy`() before moving to the next tag; the
                    // other string branches follow the same pattern.
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        action = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    // A BOOLEAN token is read through i.`ICustomTabsCallback$Stub`() and stored
                    // via toString(), so a boolean value still lands in this String property; any
                    // other token goes through i.onTransact().
                    action = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                135 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        hashId = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    hashId = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                171 -> {
                    if (i.getDefaultImpl() != OnFocusChange.NULL) {
                        // The flag is read through the adapter for the boxed Boolean class. On a
                        // NULL token, authenticated keeps its previous value, because the property
                        // is not nullable.
                        obj = _this.extraCallback(OnItemClick.get(Boolean::class.javaObjectType)).ICustomTabsCallback(i);
                        authenticated = obj as Boolean
                    } else {
                        i.`ICustomTabsCallback$Stub$Proxy`()
                    }
                }
                127 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        cpf = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    cpf = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                48 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        from = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    from = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                179 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        ip = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    ip = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                152 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        responseItemContacts = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    // The list is read by the adapter that _this returns for a
                    // ContactItemListAdapter and is cast unchecked, so only the List type is
                    // verified, not the element type. This branch and tag 171 end without
                    // continue, which has the same effect because nothing follows the when.
                    obj = _this.extraCallback(ContactItemListAdapter()).ICustomTabsCallback(i)
                    @Suppress("UNCHECKED_CAST")
                    responseItemContacts = obj as List<ResponseItemContact>?
                }
                151 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        event = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    event = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                182 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        tenantId = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    tenantId = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                209 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        title = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    title = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                45 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        socketId = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    socketId = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                41 -> {
                    if (i.getDefaultImpl() == OnFocusChange.NULL) {
                        subtitle = null
                        i.`ICustomTabsCallback$Stub$Proxy`()
                        continue
                    }
                    subtitle = if (i.getDefaultImpl() != OnFocusChange.BOOLEAN) i.onTransact() else {
                        i.`ICustomTabsCallback$Stub`().toString()
                    }
                    continue
                }
                else -> {
                    // Any tag not listed is passed to i.mayLaunchUrl(), and reading continues with
                    // the next tag.
                    i.mayLaunchUrl()
                    continue
                }
            }
        }
        i.extraCallbackWithResult()
    }

    /**
     * b.extraCallback() and b.onNavigationEvent() bracket the output. In between, each property is
     * written as a number through d followed by its value through b, in alphabetical property
     * order.
     */
    fun write(_this: ErrorsEmptyActivity, b: OnClick, d: FieldWriter) {
        b.extraCallback()
        _this.run {
            // Identity check against the object itself, so every field is always written
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.action) {
                // The numbers passed to d (123 for action, 78 for authenticated and so on) are
                // fixed per property and are not the tags readAll matches, so each table has to be
                // edited on its own.
                d.ICustomTabsCallback(b, 123)
                b.ICustomTabsCallback(this@ResponseJoined.action)
            }
            // authenticated has no guard and is written with its primitive value every time.
            d.ICustomTabsCallback(b, 78)
            b.ICustomTabsCallback(this@ResponseJoined.authenticated)
            // Null values also pass this check, since null is never identical to this object, so a
            // null cpf is handed to b unchanged.
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.cpf) {
                d.ICustomTabsCallback(b, 26)
                b.ICustomTabsCallback(this@ResponseJoined.cpf)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.event) {
                d.ICustomTabsCallback(b, 45)
                b.ICustomTabsCallback(this@ResponseJoined.event)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.from) {
                d.ICustomTabsCallback(b, 140)
                b.ICustomTabsCallback(this@ResponseJoined.from)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.hashId) {
                d.ICustomTabsCallback(b, 89)
                b.ICustomTabsCallback(this@ResponseJoined.hashId)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.ip) {
                d.ICustomTabsCallback(b, 156)
                b.ICustomTabsCallback(this@ResponseJoined.ip)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.responseItemContacts) {
                d.ICustomTabsCallback(b, 160)
                // The list goes through the adapter that AdapterFactory builds from _this, a
                // ContactItemListAdapter and the current list, rather than through b directly.
                AdapterFactory
                        .extraCallbackWithResult(_this, ContactItemListAdapter(), responseItemContacts)
                        .ICustomTabsCallback(b, this@ResponseJoined.responseItemContacts)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.socketId) {
                d.ICustomTabsCallback(b, 40)
                b.ICustomTabsCallback(this@ResponseJoined.socketId)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.subtitle) {
                d.ICustomTabsCallback(b, 84)
                b.ICustomTabsCallback(this@ResponseJoined.subtitle)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.tenantId) {
                d.ICustomTabsCallback(b, 14)
                b.ICustomTabsCallback(this@ResponseJoined.tenantId)
            }
            if ((this@ResponseJoined as Any) !== this@ResponseJoined.title) {
                d.ICustomTabsCallback(b, 18)
                b.ICustomTabsCallback(this@ResponseJoined.title)
            }
            return@run
        }
        b.onNavigationEvent()
    }

    // cpf and ip are appended without labels
    override fun toString(): String =
            "ResponseJoined(authenticated=" + authenticated + ", hashId=" + hashId + ", tenantId=" + tenantId +
                    ", socketId=" + socketId + "" + cpf + "" + ip + ", action=" + action + ", event=" + event +
                    ", from=" + from + ", title=" + title + ", subtitle=" + subtitle +
                    ", responseItemContacts=" + responseItemContacts + ')'

}
