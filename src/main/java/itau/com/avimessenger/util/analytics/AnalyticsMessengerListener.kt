package itau.com.avimessenger.util.analytics

/**
 * Listener dos logs de analytics do AVI Messenger
 */

interface AnalyticsMessengerListener {
    /**
     * Rastreia o estado (carregamento) de uma tela
     *
     * @param screenName nome da tela que está sendo carregada
     * @param data key-values do log
     */
    fun trackState(screenName: String, datadict: HashMap<String, String>)

    /**
     * Rastreia um evento específico
     *
     * @param eventName nome do evento
     * @param data key-values do log
     */
    fun trackEvent(eventName: String, data: Map<String, String>)

    /**
     * Rastreia uma ação
     *
     * @param screenName nome da tela em que a ação ocorre
     * @param data key-values do log
     */
    fun trackAction(
        screenName: String,
        datadict: HashMap<String, String>
    )

}
