package dop

import br.com.nornetro.webview.entity.HashCodeResponse

/** Turns a fetched response into its model ([Company] does it for the hash code). */
interface ResponseConverter {
    fun convert(): HashCodeResponse
}
