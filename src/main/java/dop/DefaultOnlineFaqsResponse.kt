/*
 * Single shared OnlineFaqsResponse built from four fixed integers, two named for button text.
 */
package dop

object DefaultOnlineFaqsResponse : OnlineFaqsResponse(
    2131955402,
    2131955514,
    primaryButtonText = 2131953184,
    secondaryButtonText = 2131952278
)
