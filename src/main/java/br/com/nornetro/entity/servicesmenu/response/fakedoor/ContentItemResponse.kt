package br.com.nornetro.entity.servicesmenu.response.fakedoor

/** One text of a fake door's content, with its font, size and color. */
data class ContentItemResponse(
    val text: String = "",
    val font: String = "",
    val size: Int = 0,
    val color: String = ""
)
