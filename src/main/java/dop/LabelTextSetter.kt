/*
 * Function object passing each given CharSequence to its LabelView's setText.
 */
package dop

internal class LabelTextSetter(
    private val receiver: LabelView
) : (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        receiver.setText(sequence)
    }
}
