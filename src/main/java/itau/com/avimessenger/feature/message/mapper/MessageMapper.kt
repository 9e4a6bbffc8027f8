package itau.com.avimessenger.feature.message.mapper

import com.google.gson.Gson

/** The chat messages' mapper; the service locator builds it with the module's Gson. */
class MessageMapper(private val gson: Gson)
