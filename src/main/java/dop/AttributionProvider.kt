package dop

import java.util.Objects

import okhttp3.HttpUrl

/**
 * Fachada para prover acesso ao RestClient
 *
 */
object AttributionProvider {
    private val handler: RestClient by lazy {
        val mapperBuilder = JsonMapperBuilder()
        mapperBuilder.lenient = true
        val mapper = mapperBuilder.create()
        val builder = RestClient.Builder()
        val baseUrl = if (EnvironmentConfig.isDevelopment()) {
            "https://sdk-analytics-web-dev.example/"
        } else {
            "https://sdk-analytics-web.example/"
        }
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val urlBuilder = builder.baseUrl(HttpUrl.get(baseUrl))
        val factory: BodyConverter.Factory = JsonConverterFactory(mapper)
        urlBuilder.converterFactories.add(Objects.requireNonNull(factory, "factory == null"))
        urlBuilder.build()
    }

    /**
     * Retorna a instancia do RestClient
     *
     * @return A instancia do RestClient
     */
    @JvmStatic
    fun attributionHandler(): RestClient = handler
}
