/*
 * Fetches the services menu as a static JSON document; both the Call and its body are typed
 * nullable.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.servicesmenu.response.ServiceCategoriesResponse
import retrofit2.Call
import retrofit2.http.GET

internal interface ServicesMenuApi {
    @GET(value = "mobile/services/services-menu-v4.json")
    fun getServicesMenu(): Call<ServiceCategoriesResponse?>?

}
