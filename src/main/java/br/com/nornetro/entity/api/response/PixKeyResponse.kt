/*
 * Holds one page of Pix keys behind read-only getters. The defaults give an empty page with no
 * further pages.
 */
package br.com.nornetro.entity.api.response

import dop.PixKeyModel

/** A point of sale's Pix keys, and whether more follow. */
class PixKeyResponse(private val content: List<PixKeyModel> = emptyList(), private val hasMore: Boolean = false) {
    fun getContent(): List<PixKeyModel> = content

    fun hasMore(): Boolean = hasMore
}
