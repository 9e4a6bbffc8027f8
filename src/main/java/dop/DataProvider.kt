/*
 * Contract for any source that supplies a ProvidedData value on demand.
 */
package dop

interface DataProvider {
    fun provide(): ProvidedData
}
