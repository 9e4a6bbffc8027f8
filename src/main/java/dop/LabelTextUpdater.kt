/*
 * Forwards each CharSequence it receives to the wrapped LabelView's setText.
 */
package dop

internal class LabelTextUpdater(
    private val receiver: LabelView
) : (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        receiver.setText(sequence)
    }
}
