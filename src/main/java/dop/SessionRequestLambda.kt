/*
 * Definition supplier that ignores scope and parameters and returns its stored instance.
 */
package dop

class SessionRequestLambda(private val instance: Any?) : (DependencyScope, DefinitionParameters) -> Any? {
    override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any? {
        return instance
    }
}
