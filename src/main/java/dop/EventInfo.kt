/*
 * Holds the display data for one tracking event, copied once from an EventsItem in the init block:
 * code, name, text, phase and icon, plus the link text and URL taken from the event's eventLink
 * when it is present. Those values have private setters, so after construction only history, the
 * visible, enabled and selected flags, position and the flag value can change through public
 * setters. Every accessor first advances the companion counters guardA and guardB, keeping them
 * between 0 and 127, and all instances share these counters. The companion also holds key tables
 * and a decoder that builds strings from them under a shared lock.
 */
package dop

import br.com.nornetro.entity.api.response.EventsItem
import br.com.nornetro.entity.api.response.ReschedulingHistoryItem
import br.com.nornetro.entity.api.response.TrackingDetailsEventIcon
import br.com.nornetro.entity.api.response.TrackingDetailsEventState

/**
 * Informações complementares referente a cada um dos eventos retornados no tracking
 */
abstract class EventInfo protected constructor(event: EventsItem) {
    /**
     * Backing value for position_, zero until set.
     */
    private var position = 0
    /** @return O código do evento
     */
    var eventCode: Int? = null
        get() {
            // Each getter advances the shared counters before returning the stored value: with
            // guardB at 0, i is 103, so guardA becomes 103 % 128 = 103.
            val i = guardB + 103
            guardA = i % 128
            val code: Int?
            if ((if (i % 2 == 0) 63 else 87) != 63) {
                code = field
            } else {
                code = field
                val i1 = 91 / 0
            }
            return code
        }
        private set
    /**
     * Backing values for visibleState, setEnabledState and selectedState; all start false.
     */
    private var visible: Boolean = false
    private var enabled: Boolean = false
    private var selected: Boolean = false
    /**
     * @return Texto informativo
     */
    var eventText: String? = null
        get() {
            // This getter derives guardB from guardA and then guardA from the new guardB, so both
            // change on each read: guardA 1 gives i 10 and guardB 10, then i2 91 and guardA 91.
            val i = guardA + 9
            guardB = i % 128
            val i1 = i % 2
            val text = field
            val i2 = guardB + 81
            guardA = i2 % 128
            if ((if (i2 % 2 == 0) 32 else 17) != 17) {
                val length = (null as Array<*>?)!!.size
                return text
            }
            return text
        }
        private set
    /**
     * @return Fase em que o evento se encontra
     */
    var completePhase: TrackingDetailsEventState? = null
        get() {
            // Both steps start from guardB, so guardA ends as (guardB + 97) % 128 and the value
            // written here is overwritten.
            val i = guardB + 41
            guardA = i % 128
            val i1 = i % 2
            val phase = field
            val i2 = guardB + 97
            guardA = i2 % 128
            val i3 = i2 % 2
            return phase
        }
        private set
    /**
     * @return Ícone do evento
     */
    var icon: TrackingDetailsEventIcon? = null
        get() {
            val i = guardB + 59
            guardA = i % 128
            val i1 = i % 2
            val eventIcon = field
            val i2 = guardB + 13
            guardA = i2 % 128
            val i3 = i2 % 2
            return eventIcon
        }
        private set
    /** @return Nome do evento
     */
    var eventName: String? = null
        get() {
            // guardA becomes (guardB + 31) % 128, then guardB is computed from that new guardA;
            // from guardB 0 the counters end at guardA 31 and guardB 36.
            val i = guardB + 31
            guardA = i % 128
            val i1 = i % 2
            val name = field
            val i2 = guardA + 5
            guardB = i2 % 128
            val i3 = i2 % 2
            return name
        }
        private set
    /**
     * @return Texto do link do evento
     */
    var linkText: String? = null
        get() {
            val i = guardA + 21
            guardB = i % 128
            val i1 = i % 2
            val text = field
            val i2 = guardA + 19
            guardB = i2 % 128
            val i3 = i2 % 2
            return text
        }
        private set
    private var flag: Int = 0
    /**
     * @return Link do evento
     */
    var link: String? = null
        get() {
            val i = guardA + 17
            guardB = i % 128
            val i1 = i % 2
            val value = field
            val i2 = guardA + 53
            guardB = i2 % 128
            if ((if (i2 % 2 != 0) 32 else 4) != 4) {
                (null as EventInfo?)!!.hashCode()
                return value
            }
            return value
        }
        private set
    /**
     * @return Lista com o histórico nos eventos de reagendamento
     */
    var history: List<ReschedulingHistoryItem> = emptyList()
        get() {
            // Starts as an empty list rather than null and is not filled by init; callers supply
            // it through the public setter.
            val i = guardB + 69
            guardA = i % 128
            val items: List<ReschedulingHistoryItem>
            if ((if (i % 2 == 0) 34 else 96) != 96) {
                items = field
                val length = (null as Array<*>?)!!.size
            } else {
                items = field
            }
            val i1 = guardA + 15
            guardB = i1 % 128
            if ((if (i1 % 2 != 0) 1 else 0) != 1) {
                return items
            }
            val length = (null as Array<*>?)!!.size
            return items
        }
        set(value) {
            // The setter moves the counters the same way the getters do, with guardB becoming
            // (guardA + 17) % 128 before the list is stored.
            val i = guardA + 17
            guardB = i % 128
            val i1 = i % 2
            field = value
            val i2 = guardA + 21
            guardB = i2 % 128
            if ((if (i2 % 2 == 0) 1 else 0) != 0) {
                return
            }
            (null as EventInfo?)!!.hashCode()
        }

    /**
     * Public view of the private visible flag; both reading and writing recompute guardA from
     * guardB first.
     */
    var visibleState: Boolean
        get() {
            val i = guardB + 107
            guardA = i % 128
            val i1 = i % 2
            val value = visible
            val i2 = guardB + 15
            guardA = i2 % 128
            if ((if (i2 % 2 != 0) 69 else 2) != 69) {
                val length = (null as Array<*>?)!!.size
                return value
            }
            return value
        }
        set(value) {
            val i = guardB + 73
            guardA = i % 128
            val i1 = if (i % 2 == 0) 0 else 1
            visible = value
            if (i1 == 0) {
                (null as EventInfo?)!!.hashCode()
            }
        }

    /**
     * Sets the private enabled flag after recomputing guardB as (guardA + 107) % 128.
     */
    fun setEnabledState(value: Boolean) {
        val i = guardA + 107
        guardB = i % 128
        if ((if (i % 2 != 0) 43 else 93) != 43) {
            enabled = value
        } else {
            enabled = value
            (null as EventInfo?)!!.hashCode()
        }
    }

    /**
     * Public view of the private selected flag; the getter updates guardB from guardA, and the
     * setter updates guardA from guardB.
     */
    var selectedState: Boolean
        get() {
            val i = guardA + 47
            guardB = i % 128
            val value: Boolean
            if ((if (i % 2 != 0) 33 else 70) != 70) {
                value = selected
                val length = (null as Array<*>?)!!.size
            } else {
                value = selected
            }
            val i1 = guardA + 73
            guardB = i1 % 128
            if ((if (i1 % 2 != 0) 1 else 0) != 1) {
                return value
            }
            (null as EventInfo?)!!.hashCode()
            return value
        }
        set(value) {
            val i = guardB + 121
            guardA = i % 128
            val i1 = i % 2
            selected = value
            val i2: Int
            val i3 = guardB + 19
            guardA = i3 % 128
            i2 = if (i3 % 2 == 0) 76 else 52
            if (i2 != 52) {
                val i4 = 34 / 0
                return
            }
        }

    /**
     * Exposes the private position field; the setter computes guardA first and then guardB from
     * that new guardA, so guardB 0 gives guardA 59 and then guardB 66.
     */
    var position_: Int
        get() {
            val i = guardB + 63
            guardA = i % 128
            val i1 = i % 2
            val value = position
            val i2 = guardB + 103
            guardA = i2 % 128
            val i3 = i2 % 2
            return value
        }
        set(value) {
            val i = guardB + 59
            guardA = i % 128
            val i1 = i % 2
            position = value
            val current = guardA
            val i2 = current + 7
            val i3 = i2 % 128
            guardB = i3
            if ((if (i2 % 2 != 0) 1 else 0) != 1) {
                return
            }
            (null as EventInfo?)!!.hashCode()
            return
        }

    /** @return Status de flag
     * @param flag Flag informativa
     */
    var flagState: Int
        get() {
            // guardB becomes (guardA + 11) % 128, then guardA becomes (guardB + 119) % 128: from
            // guardA 1 this gives guardB 12 and then guardA 131 % 128 = 3.
            val i = guardA + 11
            guardB = i % 128
            val i1 = i % 2
            val value = flag
            val i2 = guardB + 119
            val i3 = i2 % 128
            guardA = i3
            if ((if (i2 % 2 == 0) 1 else 0) != 1) {
                return value
            }
            (null as EventInfo?)!!.hashCode()
            return value
        }
        set(value) {
            // Stores the new flag; both counter steps read guardA, so guardB ends as (guardA +
            // 109) % 128.
            val i = guardA + 89
            guardB = i % 128
            val i1 = i % 2
            flag = value
            val i2 = guardA + 109
            guardB = i2 % 128
            val i3 = i2 % 2
            return
        }

    /**
     * Copies the event's fields once at construction; because their setters are private, these
     * values are only assigned here.
     */
    init {
        eventCode = event.eventCode
        eventName = event.eventName
        eventText = event.eventText
        completePhase = event.completePhase
        icon = event.icon
        // eventLink is read twice and may be null; when it is absent, both linkText and link stay
        // null.
        val eventLink = event.eventLink
        var s: String? = null
        val text: String?
        if (eventLink != null) {
            text = eventLink.text
            val i = guardA + 67
            guardB = i % 128
            val i1 = i % 2
        } else {
            text = null
        }
        linkText = text
        val eventLink1 = event.eventLink
        if (eventLink1 != null) {
            val i = guardB + 101
            guardA = i % 128
            val i1 = i % 2
            s = eventLink1.link
        }
        link = s
        // flag is set to 1 for every constructed event, replacing its declared default of 0.
        flag = 1
    }

    companion object {
        /**
         * Added to every index into byteKeys or shortKeys in decodeString.
         */
        private var keyOffset = 980399954

        private var charKey = 528841192
        /**
         * Starts as an empty array while shortKeys starts null; decodeString reads byteKeys
         * whenever it is non-null and uses shortKeys only when byteKeys is null.
         */
        private var byteKeys: ByteArray? = byteArrayOf()
        // Contadores que alternam os ramos de controle de fluxo
        private var guardB = 0
        private var guardA = 1
        /**
         * Added to the length argument i1 to give the number of characters decodeString produces.
         */
        private var lengthBias = 19
        private var shortKeys: ShortArray? = null

        // Decodifica uma string ofuscada a partir das tabelas de chaves
        @JvmStatic
        private fun decodeString(i: Int, i1: Int, info: Int, b: Byte, s: Short): String {
            var s1: String
            // The lock is needed because index, current, previous and count live in the shared
            // DecodeScratch object, and concurrent calls would otherwise overwrite each other's
            // progress.
            synchronized(DecodeScratch.lock) {
                val builder = StringBuilder()
                // When i1 + lengthBias is -1, the length is instead read from the key table at
                // keyOffset + i, plus lengthBias, and the start index moves one entry further.
                var i3 = i1 + lengthBias
                val i4 = 0
                val i5: Int
                if (i3 == -1) {
                    i5 = 1
                } else {
                    i5 = 0
                }
                if (i5 != 0) {
                    if (byteKeys != null) {
                        i3 = (byteKeys!![keyOffset + i] + lengthBias).toByte().toInt()
                    } else {
                        i3 = (shortKeys!![keyOffset + i] + lengthBias).toShort().toInt()
                    }
                }
                // A length of zero or less skips the loop and yields an empty string.
                if (i3 > 0) {
                    // The first character is info + charKey. Each later character adds a key
                    // entry, shifted by s and xored with b, to the previous character, while the
                    // table is walked backwards from index.
                    DecodeScratch.index = i + i3 - 2 + keyOffset + (if (i5 != 0) 1 else i4)
                    DecodeScratch.current = (info + charKey).toChar()
                    builder.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count = 1
                    while (DecodeScratch.count < i3) {
                        if (byteKeys != null) {
                            val idx = DecodeScratch.index
                            DecodeScratch.index = idx - 1
                            val b1 = byteKeys!![idx]
                            DecodeScratch.current =
                                (DecodeScratch.previous.code +
                                    ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            val idx = DecodeScratch.index
                            DecodeScratch.index = idx - 1
                            val s2 = shortKeys!![idx]
                            DecodeScratch.current =
                                (DecodeScratch.previous.code +
                                    ((s2 + s).toShort().toInt() xor b.toInt())).toChar()
                        }
                        builder.append(DecodeScratch.current)
                        DecodeScratch.previous = DecodeScratch.current
                        DecodeScratch.count++
                    }
                }
                s1 = builder.toString()
            }
            return s1
        }
    }
}
