package dop

import android.content.Context
import com.facebook.internal.AttributionIdentifiers
import java.util.Objects

import com.google.gson.GsonBuilder as JsonMapperBuilder
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Converter as BodyConverter
import retrofit2.Retrofit as RestClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fachada para prover acesso ao RestClient
 *
 */
object AttributionProvider {
    private val handler: RestClient by lazy {
        val mapperBuilder = JsonMapperBuilder()
        mapperBuilder.setLenient()
        val mapper = mapperBuilder.create()
        val builder = RestClient.Builder()
        val baseUrl = if (EnvironmentConfig.isDevelopment()) {
            "https://sdk-analytics-web-dev.example/"
        } else {
            "https://sdk-analytics-web.example/"
        }
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val urlBuilder = builder.baseUrl(baseUrl.toHttpUrl())
        val factory: BodyConverter.Factory = GsonConverterFactory.create(mapper)
        urlBuilder.addConverterFactory(Objects.requireNonNull(factory, "factory == null"))
        urlBuilder.build()
    }

    /**
     * Retorna a instancia do RestClient
     *
     * @return A instancia do RestClient
     */
    @JvmStatic
    fun attributionHandler(): RestClient = handler

    /** The device's attribution identifiers (facebook-core's), as the app-event collection ([Tax]) asks for them. */
    @JvmStatic
    fun get(context: Context): AttributionIdentifiers? = AttributionIdentifiers.getAttributionIdentifiers(context)
}
