package br.com.nornetro.entity.api.response

/** One negotiation of a daily receivable ([ReceivablesDailyContentV2ResponseBase]); no caller reads its fields. */
class ReceivablesDailyNegotiationV2Response
