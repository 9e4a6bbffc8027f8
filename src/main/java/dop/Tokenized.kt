package dop

import android.content.Context

/** The single instance that [TokenizedMapper] builds from the context and the summary parts it resolves. */
class Tokenized(
    private val context: Context,
    private val negotiationType: NegotiationType,
    private val summary: FutureSummaryContent.FutureSummary,
    private val initials: Initials
)
