package dop

internal class EffectuationLambda(private val receiver: CodeActions) : (ValueSource<Boolean>) -> Unit {

    override operator fun invoke(p1: ValueSource<Boolean>) = observeValue(p1)

    // Every value the source delivers is written into the receiver's state holder.
    private fun observeValue(source: ValueSource<Boolean>) {
        source.observe {
            StateUpdates.putValue(receiver.stateHolder(), it)
        }
    }
}
