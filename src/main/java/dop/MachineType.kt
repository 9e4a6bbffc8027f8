/*
 * A single shared OnlineFaqsResponse built from the thirdItemTitle and thirdItemText string
 * resources.
 */
package dop

object MachineType : OnlineFaqsResponse(
    R.string.thirdItemTitle,
    R.string.thirdItemText,
)
