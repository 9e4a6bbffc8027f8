/*
 * Runs user-data calls synchronously against two APIs and unwraps each response with
 * handleResponse, casting the result to the declared type where needed. Delete goes to
 * DeleteUserApi and every other call goes to UsersManagementApi. The error converter is Lazy, so
 * it is built only the first time a password change has an error to convert.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.request.DeleteUserRequest
import br.com.nornetro.entity.api.request.ManageUserUpdateDataRequest
import br.com.nornetro.entity.api.request.UpdatePasswordRequest
import br.com.nornetro.entity.api.response.AdministrationUserResponse
import br.com.nornetro.entity.api.response.DeleteUserResponse
import br.com.nornetro.entity.api.response.ManageUserUpdateDataResponse
import br.com.nornetro.entity.api.response.UpdateUserPwdResponse
import br.com.nornetro.provider.api.DeleteUserApi
import br.com.nornetro.provider.api.UserDataProvider
import br.com.nornetro.provider.api.UsersManagementApi
import br.com.nornetro.provider.api.errorConverter.ChangeUserPwdErrorConverter
import crypto.OtpHeaders
import dop.ConfirmationResponse
import network.handleResponse
import network.handleResponseWithConverter

/**
 * The user's own data through the users-management API; a password change reads its errors with
 * [ChangeUserPwdErrorConverter], made when a failed answer is converted.
 */
internal class UserDataProviderImpl(
    private val usersManagementApi: UsersManagementApi,
    private val deleteUserApi: DeleteUserApi,
    private val changeUserPwdErrorConverter: Lazy<ChangeUserPwdErrorConverter>,
) : UserDataProvider {

    /**
     * If handleResponse yields a different type, the as cast throws ClassCastException.
     */
    override fun getAdministrationUser(): AdministrationUserResponse =
        usersManagementApi.getAdministrationUser().handleResponse() as AdministrationUserResponse

    /**
     * Returns handleResponse's result without the explicit cast that the other methods use.
     */
    override fun deleteUser(request: DeleteUserRequest): DeleteUserResponse =
        deleteUserApi.deleteUser(request).handleResponse()

    override fun updateUserData(request: ManageUserUpdateDataRequest): ManageUserUpdateDataResponse =
        usersManagementApi.updateUserData(request).handleResponse() as ManageUserUpdateDataResponse

    /**
     * OtpHeaders is cast to a map of nullable strings for the API. At runtime only the Map type
     * itself is checked, not the key and value types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun updateUserDataWithOtp(otpHeader: OtpHeaders, request: ManageUserUpdateDataRequest): ManageUserUpdateDataResponse =
        usersManagementApi.updateUserDataWithOtp(otpHeader as Map<String?, String?>, request).handleResponse() as ManageUserUpdateDataResponse

    /**
     * Wraps both passwords in UpdatePasswordRequest. Unlike the other methods, it uses
     * handleResponseWithConverter with an anonymous ConfirmationResponse.Creator to handle errors.
     */
    override fun updatePassword(currentPwd: String, newPwd: String): UpdateUserPwdResponse =
        usersManagementApi.updatePassword(UpdatePasswordRequest(currentPwd, newPwd))
            .handleResponseWithConverter(object : ConfirmationResponse.Creator {
                // Reading value here builds the Lazy converter once, on the first error. Each
                // exception is passed on to it unchanged.
                override fun convert(error: Exception) = changeUserPwdErrorConverter.value.convert(error)
            }) as UpdateUserPwdResponse
}
