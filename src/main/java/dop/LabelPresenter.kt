package dop

class LabelPresenter(
    private val holder: LabelBinding
) : RequestMachineReceiptDetail(holder.root) {

    fun bind(key: PixKeyItem, sender: SenderInfo) {
        val label = holder.label
        FakeDoorTrackingResponse.bindText(
            label,
            key.displayText(),
            sender.isActive(),
            { key.handleClick(it) },
        )
        val activeLabel = sender.accessibilityLabel()
        holder.label.contentDescription = activeLabel
    }
}
