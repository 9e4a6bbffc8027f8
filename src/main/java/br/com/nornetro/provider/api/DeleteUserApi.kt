/*
 * Declares the request that removes a user through the contact-us service.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.DeleteUserRequest
import br.com.nornetro.entity.api.response.DeleteUserResponse
import dop.Body
import dop.Call
import dop.HTTP

interface DeleteUserApi {
    @HTTP(path = "v1/customer-service/contact-us/user-removal", method = "DELETE", hasBody = true)
    fun deleteUser(@Body request: DeleteUserRequest): Call<DeleteUserResponse>
}
