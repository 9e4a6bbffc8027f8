/*
 * Rewrites one entry of a parameter map in place into a path that starts with a slash, and returns
 * the same map. Any exception is logged and reported instead of thrown.
 */
package dop

object SdkParameterConverter {

    @JvmStatic
    fun convertParameter(params: MutableMap<String, Any>, key: String): MutableMap<String, Any> {
        try {
            val any = params[key]
            if (any != null) {
                var value = any.toString()

                value = PathNormalizer.normalize(value)

                // A normalized value home is stored as /home, while one already starting with a
                // slash is stored as is.
                params[key] = if (value.isNotEmpty() && value[0] != '/') {
                    "/$value"
                } else {
                    value
                }

            }
        } catch (e: Exception) {
            // Reads the entry again because the exception may come before value is set.
            val anyObj = params[key]
            val valueFallback = (anyObj ?: "")

            AnalyticsLogger.logger.log(
                AnalyticsLogger.tag(),
                6,
                "[SDK Analytics] O parâmetro '$key' não pode ser convertido pois seu valor não está no formato esperado $e",
                null,
                LogCategory.SDK_ANALYTICS
            )

            ErrorReporter.report(
                message = e.toString(),
                exception = e,
                technicalMessage = "Problemas para converter a chave custom_path: $valueFallback"
            )
        }

        return params
    }

}
