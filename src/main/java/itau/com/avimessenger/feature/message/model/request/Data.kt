package itau.com.avimessenger.feature.message.model.request

/** The transfer information that init_transfer hands on to join_transfer, key by key. */
class Data(values: Map<String, Any> = emptyMap()) : HashMap<String, Any>(values)
