/*
 * Contract for a receivables status that exposes several StatusState views, an enabled flag,
 * display strings, and a Flow of styled text.
 */
package dop

import android.text.SpannableString
import kotlinx.coroutines.flow.Flow

interface ShareReceivablesStatus {

    fun listState(): StatusState

    fun currentState(): StatusState

    fun summaryState(): StatusState

    fun detailState(): StatusState

    fun isEnabled(): Boolean

    fun title(): String

    fun formattedText(): Flow<SpannableString>

    fun subtitle(): String

    fun description(): String
}
