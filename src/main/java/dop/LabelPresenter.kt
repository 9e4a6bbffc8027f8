/*
 * Binds a Pix key and sender to the label view, passing text, active state and click handling to
 * bindText, then sets the accessibility label.
 */
package dop

class LabelPresenter(
    private val holder: LabelBinding
) : RequestMachineReceiptDetail(holder.root) {

    fun bind(key: PixKeyItem, sender: SenderInfo) {
        val label = holder.labelView
        FakeDoorTrackingResponse.bindText(
            label,
            key.displayText(),
            sender.isActive(),
            { key.handleClick(it) },
        )
        val activeLabel = sender.accessibilityLabel()
        holder.labelView.contentDescription = activeLabel
    }
}
