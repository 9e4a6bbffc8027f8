/*
 * Holds the state of a service category screen. onServiceCategory publishes the category title and
 * its items, and onItemClick records a tracking event and then routes the tapped item into one of
 * three item streams according to its flow. Observers read these streams through the getters,
 * which return the private StateLiveData fields typed as read-only LiveData. itemTitle builds an
 * item's text from its label and, when shown, its badge description. The companion holds counters
 * shared by every instance and a decode routine that produces the analytics event name.
 */
package dop

import android.app.Application
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.nornetro.entity.servicesmenu.CategoryItem
import br.com.nornetro.entity.servicesmenu.ServiceCategory

/**
 * O [TrackingCompleteResponse] auxilia no gerenciamento dos serviços exibidos de uma categoria e
 * processa as ações dos itens selecionados.
 */
class TrackingCompleteResponse(application: Application, private val trackingRepository: TrackingRepository) : BaseViewModel(application) {
    private val title = StateLiveData<String>()
    /**
     * Filled by onServiceCategory through ResourceEmitter, which wraps the category's items in a
     * Resource.
     */
    private val servicesList = StateLiveData<Resource<List<CategoryItem>>>()
    /**
     * Receives the tapped item when its flow ordinal is neither 13 nor 14.
     */
    private val defaultItem = StateLiveData<Resource<CategoryItem>>()
    private val firstFlowItem = StateLiveData<Resource<CategoryItem>>()
    private val secondFlowItem = StateLiveData<Resource<CategoryItem>>()

    companion object {
        // Passed to CharCipher.transform and also mixed into each character in decode's loop, so
        // both steps depend on it.
        private var key = 1614370925592514285L

        // flowCounter and flowIndex live in the companion, so every instance of the class reads
        // and rewrites the same two values.
        private var flowCounter = 1
        private var flowIndex = 0

        // Decodifica uma string cifrada a partir dos caracteres e do deslocamento informados
        private fun decode(chars: CharArray, shift: Int): String {
            // The lock is needed because CharCipher.position and CharCipher.offset are shared
            // fields that this loop writes on every pass.
            synchronized(CharCipher.lock) {
                val decoded = CharCipher.transform(key, chars, shift)
                CharCipher.position = 4
                // The first four characters are never changed; they act as the XOR source for the
                // rest. For example, position 6 has offset 2 and is XORed with the character at
                // index 2 and with 2 * key.
                while (CharCipher.position < decoded.size) {
                    CharCipher.offset = CharCipher.position - 4
                    decoded[CharCipher.position] = (decoded[CharCipher.position].code.toLong()
                            xor decoded[CharCipher.position % 4].code.toLong()
                            xor CharCipher.offset * key).toInt().toChar()
                    CharCipher.position++
                }
                // The four leading characters are left out of the returned string.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }

    fun getTitleLiveData(): LiveData<String> {
        flowIndex = (flowCounter + 21) % 128
        if (flowIndex % 2 != 0) {
            val title2 = title
            val i = 76 / 0
            return title2
        }
        return this.title
    }

    fun getServicesLiveData(): LiveData<Resource<List<CategoryItem>>> {
        flowIndex = (flowCounter + 53) % 128
        val i = flowIndex % 2
        val services = servicesList
        flowIndex = (flowCounter + 13) % 128
        if (flowIndex % 2 != 0) {
            throw NullPointerException()
        }
        return services
    }

    fun getDefaultItemLiveData(): LiveData<Resource<CategoryItem>> {
        flowIndex = (flowCounter + 89) % 128
        val i = flowIndex % 2
        val defaultItemData = this.defaultItem
        flowCounter = (flowIndex + 41) % 128
        if ((if (flowCounter % 2 == 0) '1' else 'M') == 'M') return defaultItemData
        val i2 = 75 / 0
        return defaultItemData
    }

    fun getFirstFlowItemLiveData(): LiveData<Resource<CategoryItem>> {
        flowIndex = (flowCounter + 77) % 128
        if (flowIndex % 2 != 0) {
            throw NullPointerException()
        }
        val firstFlow = this.firstFlowItem
        flowIndex = (flowCounter + 123) % 128
        return firstFlow
    }

    fun getSecondFlowItemLiveData(): LiveData<Resource<CategoryItem>> {
        flowCounter = (flowIndex + 17) % 128
        val secondFlow = this.secondFlowItem
        if (flowCounter % 2 != 0) {
            return secondFlow
        }
        throw NullPointerException()
    }

    /**
     * Sets the title first, then emits the item list, so observers of each stream get this
     * category's values.
     */
    fun onServiceCategory(serviceCategory: ServiceCategory) {
        flowCounter = (flowIndex + 61) % 128
        title.value = serviceCategory.title
        ResourceEmitter.emit(servicesList, serviceCategory.items)
    }

    fun onItemClick(categoryItem: CategoryItem) {
        // Tracking runs before routing, so every tap is recorded, whichever stream the item goes
        // to.
        trackNavigation(categoryItem.tracking)
        val flowOrdinal = categoryItem.flow.ordinal
        // Ordinal 13 goes to firstFlowItem and ordinal 14 to secondFlowItem. For example, ordinal
        // 14 passes this check, is emitted into secondFlowItem and returns. Every other ordinal
        // goes to defaultItem.
        if (flowOrdinal != 13) {
            flowCounter = (flowIndex + 117) % 128
            if (flowOrdinal == 14) {
                ResourceEmitter.emit(secondFlowItem, categoryItem)
                return
            }
            flowIndex = (flowCounter + 117) % 128
            ResourceEmitter.emit(defaultItem, categoryItem)
            if (flowIndex % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        ResourceEmitter.emit(firstFlowItem, categoryItem)
    }

    fun itemTitle(categoryItem: CategoryItem): String {
        flowIndex = (flowCounter + 119) % 128
        var accessibilityLabel: String = categoryItem.accessibilityLabel

        // A blank accessibility label falls back to the item's title.
        if (accessibilityLabel.isBlank()) {
            flowIndex = (flowCounter + 85) % 128
            accessibilityLabel = categoryItem.title
            if (flowIndex % 2 != 0) {
                throw NullPointerException()
            }
        }
        var charSequence = accessibilityLabel
        if (categoryItem.badgeInfo.showBadge) {
            flowCounter = (flowIndex + 117) % 128
            // Formats the string resource with the label and the badge's card description, then
            // trims the result.
            charSequence =
                StringProvider.getString(this, 2131954838, charSequence, categoryItem.badgeInfo.cardDescription).trim()
            flowCounter = (flowIndex + 87) % 128
        }
        return charSequence
    }

    private fun trackNavigation(str: String?) {
        flowIndex = (flowCounter + 43) % 128
        val repository = trackingRepository
        // Either branch builds the event name with decode from an empty character array. Only the
        // shift argument differs.
        val eventName = if (flowIndex % 2 != 0) {
            decode(charArrayOf(), 0 shl (ViewConfiguration.getPressedStateDuration() shl 117))
        } else {
            decode(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16))
        }
        // The interned event name and the item's tracking string are passed on. The last argument
        // is always null.
        TrackingRepository.Analytics.trackEvent(repository, eventName.intern(), str, null)
    }
}
