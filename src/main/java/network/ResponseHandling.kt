/*
 * Adds two Retrofit call extensions that return executeForBody's result. The second passes a
 * ConfirmationResponse.Creator on as the converter.
 */
package network

import crypto.executeForBody
import dop.ConfirmationResponse
import retrofit2.Call

fun <T> Call<T>.handleResponse(): T = executeForBody()

fun <T> Call<T>.handleResponseWithConverter(converter: ConfirmationResponse.Creator): T = executeForBody(converter)
