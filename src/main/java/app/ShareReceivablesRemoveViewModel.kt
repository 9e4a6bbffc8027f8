/*
 * Drives the screen that removes a receivables share. It reads the status response from the status
 * holder and builds the title, subtitle, messages and confirmation text from the first
 * establishment, falling back to the user session when that establishment or its authorization is
 * missing. Most texts are pushed into SingleLiveData holders that the view observes, while the
 * title, subtitle and PV description are computed once during construction. removeShare launches
 * the repository call and, on success, publishes the caller's PV. Analytics and the removal
 * payload branch on whether the first establishment's type equals a decoded constant.
 */
package app

import android.app.Application
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.nornetro.core.entity.CalendarHolder
import br.com.nornetro.entity.api.request.ShareReceivablesRemoveRequest
import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse
import br.com.nornetro.entity.sharereceivables.ShareReceivablesStatus

/**
 * Each helper below calls statusHolder.statusResponse() again instead of caching it, so the texts
 * stay consistent only while the holder returns the same response.
 */
open class ShareReceivablesRemoveViewModel(
    application: Application,
    private val child: UserSessionProvider,
    private val payment: AnalyticsTracker,
    private val statusHolder: ShareStatusHolder,
    private val repository: ShareReceivablesRepository,
    private val calendarHolder: CalendarHolder
) : BaseResultViewModel<Boolean>(application), ShareRemoveContract {

    private val loadingLiveData = SingleLiveData<Boolean>()
    private val pvLiveData = SingleLiveData<Int>()
    /**
     * Runs during construction, so establishmentName, establishmentPv and typeOrEmpty are called
     * before later fields exist, and the status holder must already hold a response. The PV is
     * passed here as plain digits, unlike in the subtitle.
     */
    private val titleLiveData = SingleLiveData<String>().apply {
        value = ResourceTexts.formatString(
            this@ShareReceivablesRemoveViewModel,
            2131955187,
            establishmentName(),
            establishmentPv().toString(),
            typeOrEmpty()
        )
    }
    /**
     * The resource depends on the first establishment's authorization status: PENDING or REVOKED
     * pick one resource, and any other status or no establishment picks the other. The PV goes
     * through TextFormatter.formatPv first.
     */
    private val subtitleLiveData = SingleLiveData<String>().apply {
        value = ResourceTexts.formatString(
            this@ShareReceivablesRemoveViewModel,
            subtitleRes(firstEstablishment()),
            establishmentName(),
            TextFormatter.formatPv(establishmentPv().toString()),
            typeOrEmpty()
        )
    }
    private val typeLiveData = SingleLiveData<String>()
    private val messageLiveData = SingleLiveData<String>()
    /**
     * A plain String fixed at construction, so pvDescription ignores later changes to the status
     * response.
     */
    private val pvDescriptionText = ResourceTexts.formatString(
        this@ShareReceivablesRemoveViewModel,
        2131955252,
        establishmentPv(),
        typeOrEmpty()
    )

    /**
     * Marked final so subclasses of this open class cannot replace the session that every fallback
     * below reads.
     */
    final override fun userSession(): UserSessionProvider = child

    fun isLoading(): LiveData<Boolean> = loadingLiveData

    fun pv(): LiveData<Int> = pvLiveData

    /**
     * Falls back to the session's establishment only when the response has no establishments or
     * the first name is null.
     */
    fun establishmentName(): String = firstEstablishment()?.name ?: userSession().establishmentName()

    private fun establishmentPv(): Int = firstEstablishment()?.pv ?: userSession().establishmentPv()

    /**
     * Resolution order is the mapped type, then the establishment-group item whose pvNumber equals
     * the PV widened to Long, then an empty string. For example, with no establishments and
     * session PV 1234, the group item with pvNumber 1234L supplies the type.
     */
    private fun typeOrEmpty(): String = mappedType() ?: userSession().currentUser().establishmentGroup
        ?.items()
        ?.find { it.pvNumber == establishmentPv().toLong() }
        ?.type.orEmpty()

    /**
     * Returns null only when there is no first establishment or its type is null; any other type
     * maps to one of two decoded strings, depending on whether it equals a third.
     */
    private fun mappedType(): String? = when (firstEstablishment()?.type) {
        null -> null
        decodeBlocks(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 12).intern() -> decodeBlocks(charArrayOf(), 6 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
        else -> decodeChars(charArrayOf(), View.combineMeasuredStates(0, 0)).intern()
    }

    fun title(): LiveData<String> = titleLiveData

    fun subtitle(): LiveData<String> = subtitleLiveData

    fun message(): LiveData<String> = messageLiveData

    fun authorizationText(): LiveData<String> = typeLiveData

    fun pvDescription(): String = pvDescriptionText

    /**
     * Chooses between two string resources using the same first-type test as the analytics
     * methods.
     */
    fun confirmationText(): String = if (firstTypeMatches()) {
        ResourceTexts.getString(this@ShareReceivablesRemoveViewModel, 2131955220)
    } else {
        ResourceTexts.getString(this@ShareReceivablesRemoveViewModel, 2131955221)
    }

    /**
     * Uses the authorization's date and user when the first establishment has one. Otherwise it
     * uses the holder's current date and the session user name. A stored date that fails to parse
     * ends up as an empty string through formatDate.
     */
    fun loadAuthorizationInfo() = firstEstablishment()?.authorized
        ?.let { authorized ->
            messageLiveData.value = ResourceTexts.formatString(
                this@ShareReceivablesRemoveViewModel,
                2131955198,
                formatDate(authorized.date),
                authorized.user
            )
        } ?: run {
        messageLiveData.value = ResourceTexts.formatString(
            this@ShareReceivablesRemoveViewModel,
            2131955198,
            DateFormatter.format(
                calendarHolder.date,
                decodeChars(charArrayOf(), TextUtils.indexOf("", "")).intern()
            ),
            userSession().userName()
        )
    }

    /**
     * Same fallback as loadAuthorizationInfo, but it writes to the authorization-text holder with
     * a format resource chosen by the caller, so the three show methods differ only in that
     * resource.
     */
    private fun updateAuthorizationText(i: Int) {
        firstEstablishment()?.authorized
            ?.let { authorized ->
                typeLiveData.value = ResourceTexts.formatString(
                    this@ShareReceivablesRemoveViewModel,
                    i,
                    formatDate(authorized.date),
                    authorized.user
                )
            } ?: run {
            typeLiveData.value = ResourceTexts.formatString(
                this@ShareReceivablesRemoveViewModel,
                i,
                DateFormatter.format(
                    calendarHolder.date,
                    decodeChars(charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16).intern()
                ),
                userSession().userName()
            )
        }
    }

    fun showAuthorizationDetails() = updateAuthorizationText(2131955199)

    fun showAuthorizationSummary() = updateAuthorizationText(2131955201)

    fun showAuthorizationNotice() = updateAuthorizationText(2131955200)

    /**
     * Each tracking method below uses the matching-type screen and action when firstTypeMatches
     * holds, and the generic pair otherwise. All of them throw when the response has no
     * establishments.
     */
    fun trackScreenView() {
        if (firstTypeMatches()) {
            payment.trackScreen(MatchingTypeRemoveScreen)
        } else {
            payment.trackScreen(RemoveScreen)
        }
    }

    fun onCancelClick() {
        if (firstTypeMatches()) {
            payment.trackAction(MatchingTypeCancelAction, MatchingTypeRemoveScreen)
        } else {
            payment.trackAction(CancelAction, RemoveScreen)
        }
    }

    fun onBackClick() {
        if (firstTypeMatches()) {
            payment.trackAction(MatchingTypeBackAction, MatchingTypeRemoveScreen)
        } else {
            payment.trackAction(BackAction, RemoveScreen)
        }
    }

    fun onConfirmClick() {
        if (firstTypeMatches()) {
            payment.trackAction(MatchingTypeConfirmAction, MatchingTypeRemoveScreen)
        } else {
            payment.trackAction(ConfirmAction, RemoveScreen)
        }
    }

    /**
     * Always tracks the same action and screen, whatever the first establishment's type.
     */
    fun onSuccessClick() {
        payment.trackAction(
            SuccessAction,
            RemoveSuccessScreen
        )
    }

    /**
     * Fills every result holder before showResult, so observers see a complete success state. The
     * success screen is tracked each time this runs.
     */
    override fun showSuccessState() {
        successVisible().value = true
        titleRes().value = 2131955138
        primaryButtonRes().value = 2131954859
        errorVisible().value = false
        secondaryButtonRes().value = 2131954859
        iconRes().value = 2131231384
        payment.trackScreen(RemoveSuccessScreen)
        showResult()
    }

    /**
     * Mirrors showSuccessState with the error flag set and a message resource in place of a title
     * resource. titleRes keeps whatever value it last had.
     */
    override fun showErrorState() {
        successVisible().value = false
        primaryButtonRes().value = 2131954859
        errorVisible().value = true
        messageRes().value = 2131955140
        secondaryButtonRes().value = 2131954859
        iconRes().value = 2131231381
        payment.trackScreen(RemoveErrorScreen)
        showResult()
    }

    /**
     * The status response is read when the coroutine runs, not when removeShare is called. On
     * success, notifySuccess(0) runs before i is published through pv(); on error only notifyError
     * runs; onFinally clears loading in both cases.
     */
    fun removeShare(i: Int) {
        CoroutineLauncher.launch {
            notifyRequestStarted()
            repository.removeShare(
                calendarHolder,
                removalEstablishments(statusHolder.statusResponse())
            ).handleResult {
                onSuccess {
                    notifySuccess(0)
                    updatePv(i)
                }
                onError { _, _ ->
                    notifyError()
                }
                onFinally {
                    loadingLiveData.value = false
                }
            }
        }
    }

    /**
     * With a matching first type, it sends every establishment whose status is PENDING or
     * APPROVED, which may be none. Otherwise it sends only the first establishment, whatever its
     * status. Each entry copies pv, name, document and type.
     */
    private fun removalEstablishments(response: ShareReceivablesStatusResponse): List<ShareReceivablesRemoveRequest.Establishment> = if (firstTypeMatches()) {
        response.establishments.filter {
            isPendingOrApproved(it)
        }.map {
            ShareReceivablesRemoveRequest.Establishment(
                pv = it.pv,
                name = it.name,
                document = it.document,
                type = it.type
            )
        }
    } else {
        // Reads the holder again instead of using the response parameter, and throws
        // NoSuchElementException when there are no establishments.
        statusHolder.statusResponse().establishments.first().let { establishment ->
            listOf(
                ShareReceivablesRemoveRequest.Establishment(
                    pv = establishment.pv,
                    name = establishment.name,
                    document = establishment.document,
                    type = establishment.type
                )
            )
        }
    }

    private fun updatePv(i: Int) {
        pvLiveData.value = i
    }

    /**
     * first() throws NoSuchElementException on an empty establishment list, so every caller needs
     * at least one establishment.
     */
    private fun firstTypeMatches() = statusHolder.statusResponse().establishments.first().type == decodeBlocks(charArrayOf(), 10 - TextUtils.indexOf("", '0', 0, 0)).intern()

    /**
     * Null-safe lookup that every text fallback relies on.
     */
    private fun firstEstablishment() = statusHolder.statusResponse().establishments.firstOrNull()

    companion object {
        // decodeChars reads this key; decodeBlocks reads the four char keys below in its rounds.
        private var charKey: Long = -990187863978051568L
        private var teaKey0: Char = '\u90c9'
        private var teaKey1: Char = '\u21b5'
        private var teaKey2: Char = '\ua153'
        private var teaKey3: Char = '\ua7cb'


        // Any status that cannot be resolved, including null, counts as false.
        private fun isPendingOrApproved(establishment: ShareReceivablesStatusResponse.Establishment): Boolean = when (statusOf(establishment)) {
            ShareReceivablesStatus.PENDING, ShareReceivablesStatus.APPROVED -> true
            else -> false
        }

        private fun subtitleRes(establishment: ShareReceivablesStatusResponse.Establishment?): Int = when (statusOf(establishment)) {
            ShareReceivablesStatus.PENDING, ShareReceivablesStatus.REVOKED -> 2131955186
            else -> 2131955188
        }

        // Compares the establishment's authorization status with each enum entry's status. A null
        // establishment or authorization matches only an entry whose status is null, and otherwise
        // the result is null.
        private fun statusOf(establishment: ShareReceivablesStatusResponse.Establishment?): ShareReceivablesStatus? =
            ShareReceivablesStatus.values().firstOrNull { it.status == establishment?.authorized?.status }

        // Reformats a stored date; an unparsable or unformattable value gives an empty string.
        private fun formatDate(value: String): String {
            val date = TextFormatter.parseDate(
                value,
                decodeBlocks(charArrayOf(), 22 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern()
            ) ?: return ""
            return DateFormatter.formatOrNull(
                date,
                decodeChars(charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16).intern()
            ) ?: ""
        }

        // Decodes a string stored as pairs of chars, each pair run through 16 rounds with the four char keys.
        @JvmStatic
        private fun decodeBlocks(encoded: CharArray, length: Int): String = synchronized(TeaCipherState.lock) {
            // The shared index lives in TeaCipherState and is guarded by its lock, so concurrent
            // callers do not interleave.
            val result = CharArray(encoded.size)
            TeaCipherState.index = 0
            val block = CharArray(2)
            // Consumes the input two chars at a time, so an odd-length input would read past the
            // end.
            while (TeaCipherState.index < encoded.size) {
                block[0] = encoded[TeaCipherState.index]
                block[1] = encoded[TeaCipherState.index + 1]
                // sum starts at 58224 and drops by 40503 each round. All arithmetic is Int, and
                // toChar keeps only the low 16 bits.
                var sum = 58224
                repeat(16) {
                    block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + teaKey0.code) xor ((block[0].code ushr 5) + teaKey1.code))).toChar()
                    block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + teaKey2.code) xor ((block[1].code ushr 5) + teaKey3.code))).toChar()
                    sum -= 40503
                }
                result[TeaCipherState.index] = block[0]
                result[TeaCipherState.index + 1] = block[1]
                TeaCipherState.index += 2
            }
            // Returns only the first length chars, so length must not exceed the input size.
            String(result, 0, length)
        }

        // Decodes a string whose chars after the first four are XOR-masked with a position-dependent key.
        @JvmStatic
        private fun decodeChars(encoded: CharArray, length: Int): String = synchronized(CharCipherState.lock) {
            // prepare receives the key, the input and the length. The first four chars of its
            // result serve as the mask and are left out of the returned string.
            val chars = CharCipherState.prepare(charKey, encoded, length)
            CharCipherState.index = 4
            while (CharCipherState.index < chars.size) {
                CharCipherState.offset = CharCipherState.index - 4
                // XORs each char with one of the first four chars chosen by index mod 4, then with
                // offset times charKey, keeping the low 16 bits. For example, index 6 uses mask
                // char 2 and offset 2.
                chars[CharCipherState.index] = ((chars[CharCipherState.index].code xor chars[CharCipherState.index % 4].code).toLong() xor (CharCipherState.offset * charKey)).toInt().toChar()
                CharCipherState.index++
            }
            String(chars, 4, chars.size - 4)
        }
    }
}
