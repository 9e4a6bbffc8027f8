package crypto

// Gson's TypeToken under the name the crypto files subclass it by.
typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
