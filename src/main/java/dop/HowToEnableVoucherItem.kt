/*
 * List entry holding a click callback and an accessibility description for one row.
 */
package dop

class HowToEnableVoucherItem(
  onHowToEnableVoucherClick: () -> Unit,
  contentDescription: String = ""):
  ListItem() {

  val onHowToEnableVoucherClick: () -> Unit = onHowToEnableVoucherClick

  val contentDescription: String = contentDescription

}
