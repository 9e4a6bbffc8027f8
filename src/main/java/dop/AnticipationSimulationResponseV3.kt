/*
 * Declares a contract for building two OkHttp clients, a primary one and a secondary one, from a
 * ClientConfig. It also nests an interface with eleven accessors that each return a String.
 */
package dop

import okhttp3.OkHttpClient

interface AnticipationSimulationResponseV3 {

    fun createClient(config: ClientConfig): OkHttpClient

    interface Creator {
        fun title(): String
        fun label(): String
        fun description(): String
        fun code(): String
        fun value(): String
        fun type(): String
        fun status(): String
        fun message(): String
        fun key(): String
        fun path(): String
        fun version(): String
    }

    fun createSecondaryClient(config: ClientConfig): OkHttpClient
}
