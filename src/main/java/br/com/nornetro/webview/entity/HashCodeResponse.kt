package br.com.nornetro.webview.entity

/** The single-access hash that the web view pages are opened with. */
data class HashCodeResponse(val singleAccessHash: String)
