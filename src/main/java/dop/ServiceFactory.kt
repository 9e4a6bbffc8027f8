/*
 * Builds the Retrofit instance behind every API definition: create reads the base address from a
 * system property unless one is given, then adds the ApiResultCallAdapterFactory and a Moshi
 * converter built on the app's shared Moshi.
 */
package dop

import br.com.nornetro.core.provider.adapters.AppMoshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// The Retrofit instance that the API definitions resolve by qualifier and call create(...) on.
typealias ServiceFactory = Retrofit

/**
 * Builds the ServiceFactory for the backend. Its address is the one setting [BASE_URL_SETTING]
 * (a system property, e.g. -Dbackend.baseUrl=http://127.0.0.1:8080/), never a fixed address.
 */
object ServiceFactories {
    const val BASE_URL_SETTING = "backend.baseUrl"

    /**
     * A missing property throws IllegalStateException here, before any Retrofit builder runs.
     */
    fun baseUrl(): String = System.getProperty(BASE_URL_SETTING)
        ?: throw IllegalStateException("$BASE_URL_SETTING is not set")

    /**
     * Each call without a client builds a new OkHttpClient with its own pool; Retrofit's baseUrl
     * rejects an address whose path doesn't end in '/'.
     */
    fun create(baseUrl: String = baseUrl(), client: OkHttpClient = OkHttpClient()): ServiceFactory =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(ApiResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(AppMoshi.instance))
            .build()
}
