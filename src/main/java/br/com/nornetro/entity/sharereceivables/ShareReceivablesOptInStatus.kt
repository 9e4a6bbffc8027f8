package br.com.nornetro.entity.sharereceivables

/** Opt-in status of receivables sharing that ShareReceivablesGateway saves and reads back per id. */
class ShareReceivablesOptInStatus
