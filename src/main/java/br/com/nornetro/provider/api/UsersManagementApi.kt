/*
 * Retrofit calls for the my-user resource: read and update its data at v3, update it through a v4
 * route that adds request headers, and change the password at v2.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.ManageUserUpdateDataRequest
import br.com.nornetro.entity.api.request.UpdatePasswordRequest
import br.com.nornetro.entity.api.response.AdministrationUserResponse
import br.com.nornetro.entity.api.response.ManageUserUpdateDataResponse
import br.com.nornetro.entity.api.response.UpdateUserPwdResponse
import retrofit2.http.HeaderMap as sendSdkClick
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Marked internal, so only this module can reference the interface directly.
 */
internal interface UsersManagementApi {
    @GET("v3/users/management/administration/my-user")
    fun getAdministrationUser(): Call<AdministrationUserResponse?>

    @PUT("v3/users/management/administration/my-user")
    fun updateUserData(@Body body: ManageUserUpdateDataRequest?): Call<ManageUserUpdateDataResponse?>

    /**
     * HeaderMap is imported under the alias sendSdkClick, so the map's entries go out as request
     * headers; Retrofit rejects a null map and a null key or value in it.
     */
    @PUT("v4/users/management/administration/my-user")
    fun updateUserDataWithOtp(@sendSdkClick options: Map<String?, String?>?, @Body request: ManageUserUpdateDataRequest?): Call<ManageUserUpdateDataResponse?>

    @PUT("v2/users/management/administration/my-user/password")
    fun updatePassword(@Body body: UpdatePasswordRequest?): Call<UpdateUserPwdResponse?>
}
