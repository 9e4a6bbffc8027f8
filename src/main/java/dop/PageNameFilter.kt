/*
 * Holds two optional flags that Gson reads from the JSON keys "dual_tagging" and "is".
 */
package dop

import com.google.gson.annotations.SerializedName

data class PageNameFilter(
    @SerializedName("dual_tagging")
    val dualTagging: Boolean? = null,
    @SerializedName("is")
    val interactionStudio: Boolean? = null
)
