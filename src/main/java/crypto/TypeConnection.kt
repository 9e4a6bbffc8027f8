/*
 * Declares a single shared instance of ConnectionTypeBase with nothing added.
 */
package crypto

object TypeConnection : ConnectionTypeBase()
