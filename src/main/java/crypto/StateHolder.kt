package crypto

/** The view state RestoreViewStateBuilder builds over the resolved source. */
class StateHolder(val source: StateSource) : StateHolderContract
