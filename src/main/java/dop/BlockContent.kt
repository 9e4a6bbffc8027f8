/*
 * A BlocksDetailsResponse variant carrying three strings, each empty unless given.
 */
package dop

data class BlockContent(
    val description: String = "",
    val contentDescription: String = "",
    val id: String = ""
) : BlocksDetailsResponse()
