package br.com.nornetro.entity.api.response

/** Each period of the receivables summary v3 ([FutureSummaryV3Response.content]) is a [FutureContent]. */
typealias FutureSummaryContent = FutureContent
