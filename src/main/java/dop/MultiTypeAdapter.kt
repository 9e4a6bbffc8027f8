/*
 * Feeds a RecyclerView from one list of items of several kinds, choosing a layout and holder for
 * each item by its runtime class. getItemViewType maps an item class to an integer view type,
 * createBinder inflates the matching binding and wraps it in a holder, and bindItem casts the item
 * back to the class that holder expects, so the three mappings must stay in step. setItems swaps
 * the list and redraws everything. The companion holds the view type ids and the key state for two
 * string decoders, which serialize on shared cipher state.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ExpandableListView

/**
 * The listener is passed on only when binding PwdRecoveryHolder and LoginBiometryHolder.
 */
class MultiTypeAdapter(private val flexField: FlexFieldListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setItems is called, so the list shows nothing at first.
     */
    private var items: List<CrashlyticsNonFatalException> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createBinder only returns BaseItemHolder instances.
        bindItem(holder as BaseItemHolder, position)
    }

    /**
     * Relies on each BaseItemHolder built by createBinder also being a RecyclerView.ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createBinder(parent, viewType) as RecyclerView.ViewHolder

    /**
     * This when has no else branch, so it compiles only while every item subtype is listed; a new
     * kind of item also needs a branch in createBinder and bindItem.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CalendarHolder.Companion -> VIEW_TYPE_CALENDAR
        is PwdRecoveryItem -> VIEW_TYPE_PWD_RECOVERY
        is LoginRequestItem -> VIEW_TYPE_LOGIN_REQUEST
        is SessionExpiredEvent -> VIEW_TYPE_SESSION_EXPIRED
        is SubscriptionItem -> VIEW_TYPE_SUBSCRIPTION
        is AppVersion -> VIEW_TYPE_APP_VERSION
    }

    /**
     * For example, a SubscriptionItem at position 3 gives view type 5 here, which builds a
     * SubscriptionHolder, and bindItem then casts items[3] back to SubscriptionItem.
     */
    private fun createBinder(parent: ViewGroup, viewType: Int): BaseItemHolder = when (viewType) {
        VIEW_TYPE_CALENDAR -> ActiveBiometryHolder(ActiveBiometryResponse.inflate(LayoutInflater.from(parent.context), parent))
        VIEW_TYPE_PWD_RECOVERY -> PwdRecoveryHolder(UserBlockedPwdRecovery.inflate(LayoutInflater.from(parent.context), parent))
        VIEW_TYPE_LOGIN_REQUEST -> LoginRequestHolder(LoginRequest.inflate(LayoutInflater.from(parent.context), parent))
        VIEW_TYPE_SESSION_EXPIRED -> Address(AddressBinding.inflate(LayoutInflater.from(parent.context), parent))
        VIEW_TYPE_SUBSCRIPTION -> SubscriptionHolder(SubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent))
        VIEW_TYPE_APP_VERSION -> LoginBiometryHolder(LoginBiometryRequest.inflate(LayoutInflater.from(parent.context), parent))
        else -> throw IllegalArgumentException(decryptInts(intArrayOf(), 35 - TextUtils.getTrimmedLength("")).intern())
    }

    private fun bindItem(item: BaseItemHolder, position: Int) {
        // Each cast is safe only because the holder's class came from the view type of this same
        // position.
        when (item) {
            is ActiveBiometryHolder -> item.bind(items[position] as CalendarHolder.Companion)
            is PwdRecoveryHolder -> item.bind(items[position] as PwdRecoveryItem, flexField)
            is LoginRequestHolder -> item.bind(items[position] as LoginRequestItem)
            is Address -> item.bind(items[position] as SessionExpiredEvent)
            is SubscriptionHolder -> {
                item.bind(items[position] as SubscriptionItem)
            }
            is LoginBiometryHolder -> item.bind(items[position] as AppVersion, flexField)
        }
    }

    fun setItems(items: List<CrashlyticsNonFatalException>) {
        this.items = items
        // Rebinds every visible row without item animations, since no change ranges are reported.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /**
         * Only compared with each other, so the six ids just need to be distinct.
         */
        private const val VIEW_TYPE_CALENDAR = 1
        private const val VIEW_TYPE_PWD_RECOVERY = 2
        private const val VIEW_TYPE_LOGIN_REQUEST = 3
        private const val VIEW_TYPE_SESSION_EXPIRED = 4
        private const val VIEW_TYPE_SUBSCRIPTION = 5
        private const val VIEW_TYPE_APP_VERSION = 6
        private var keyDefault = ' '
        private var keyStub = ' '
        private var keyPost = ' '
        private var keyAsBinder = ' '

        private var tableInts = IntArray(0)

        /**
         * Companion initializers run in source order, so the keys and table are set before
         * decodedName is computed.
         */
        init {
            initKeys()
        }

        private val decodedName = decryptInts(intArrayOf(), 34 - ExpandableListView.getPackedPositionChild(0L)).intern()

        internal fun initKeys() {
            keyAsBinder = '\u771a'
            tableInts = intArrayOf()
            keyStub = '\uc9b9'
            keyDefault = '\u46a9'
            keyPost = '\u35de'
        }

        // Decodes a string from pairs of ints with a 16-round Feistel cipher keyed by tableInts.
        private fun decryptInts(a: IntArray, offset: Int): String = synchronized(CipherState.lock) {
            // Each input int yields two output chars, so res holds twice as many chars as the
            // input has ints.
            val out = CharArray(4); val res = CharArray(a.size shl 1)
            // The copy lets transformKeys change the round keys for this call without touching
            // tableInts.
            val k = tableInts.clone()
            // The index lives in shared state, which is why the whole decode runs under the lock.
            CipherState.index = 0
            while (CipherState.index < a.size) {
                out[0] = (a[CipherState.index] shr 16).toChar()
                out[1] = a[CipherState.index].toChar()
                out[2] = (a[CipherState.index + 1] shr 16).toChar()
                out[3] = a[CipherState.index + 1].toChar()
                CipherState.v0 = ((out[0].code shl 16) + out[1].code)
                CipherState.v1 = ((out[2].code shl 16) + out[3].code)
                CipherState.transformKeys(k)
                for (round in 0 until 16) {
                    CipherState.v0 = CipherState.v0 xor k[round]
                    CipherState.v1 = CipherState.roundFunction(CipherState.v0) xor CipherState.v1
                    val swap = CipherState.v0
                    CipherState.v0 = CipherState.v1
                    CipherState.v1 = swap
                }
                val swap = CipherState.v0
                CipherState.v0 = CipherState.v1
                CipherState.v1 = swap
                // After the 16 rounds the halves are swapped back and whitened with k[16] and
                // k[17].
                CipherState.v1 = swap xor k[16]
                CipherState.v0 = CipherState.v0 xor k[17]
                out[0] = (CipherState.v0 ushr 16).toChar()
                out[1] = CipherState.v0.toChar()
                out[2] = (CipherState.v1 ushr 16).toChar()
                out[3] = CipherState.v1.toChar()
                CipherState.transformKeys(k)
                res[(CipherState.index shl 1)] = out[0]
                res[(CipherState.index shl 1) + 1] = out[1]
                res[(CipherState.index shl 1) + 2] = out[2]
                res[(CipherState.index shl 1) + 3] = out[3]
                CipherState.index += 2
            }
            // Only the first offset chars are kept, so the result can be shorter than res.
            String(res, 0, offset)
        }

        // Decodes a string from pairs of chars with a 16-round TEA-style cipher.
        private fun decryptChars(a: CharArray, offset: Int): String = synchronized(StringCipherState.lock) {
            val r = CharArray(a.size)
            StringCipherState.index = 0
            val pair = CharArray(2)
            while (StringCipherState.index < a.size) {
                pair[0] = a[StringCipherState.index]; pair[1] = a[StringCipherState.index + 1]
                // The sum starts high and drops by delta after each of the 16 rounds.
                var sum = 58224; val delta = 40503
                var j = 16
                while (j-- > 0) {
                    pair[1] = (pair[1].code - ((pair[0].code + sum) xor ((pair[0].code shl 4) + keyStub.code) xor ((pair[0].code ushr 5) + keyDefault.code))).toChar()
                    pair[0] = (pair[0].code - ((pair[1].code + sum) xor ((pair[1].code shl 4) + keyPost.code) xor ((pair[1].code ushr 5) + keyAsBinder.code))).toChar()
                    sum -= delta
                }
                r[StringCipherState.index] = pair[0]; r[StringCipherState.index + 1] = pair[1]
                StringCipherState.index += 2
            }
            // Input is read two chars at a time, so its length must be even, and only the first
            // offset chars are returned.
            String(r, 0, offset)
        }
    }
}
