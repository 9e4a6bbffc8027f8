package dop

/**
 * Callback for when the simulation request has finished.
 *
 * Clears the loading state.
 *
 * @property simulation The simulation ViewModel with the loading state
 */
internal class LoadingResetCallback(
    private val simulation: SimulationViewModel,
) : Function0<Unit> {


    override fun invoke() {
        // Stop loading
        simulation.isLoading
            .value = false
    }

}
