package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.DeleteUserRequest
import br.com.nornetro.entity.api.request.ManageUserUpdateDataRequest
import br.com.nornetro.entity.api.response.AdministrationUserResponse
import br.com.nornetro.entity.api.response.DeleteUserResponse
import br.com.nornetro.entity.api.response.ManageUserUpdateDataResponse
import br.com.nornetro.entity.api.response.UpdateUserPwdResponse
import crypto.OtpHeaders as OtpData

/**
 * updateUserData and updateUserDataWithOtp take the same request, but the OTP variant also carries
 * OtpData.
 */
interface UserDataProvider {

    /**
     * Recupera os dados de administração de usuários.
     */
    fun getAdministrationUser(): AdministrationUserResponse

    /**
     * Deletar o usuário.
     * @param request entidade deletar de usuário
     */
    fun deleteUser(request: DeleteUserRequest): DeleteUserResponse

    /**
     * Alterar os dados do suário.
     */
    fun updateUserData(request: ManageUserUpdateDataRequest): ManageUserUpdateDataResponse

    /**
     * Alterar os dados do suário via OTP.
     */
    fun updateUserDataWithOtp(otpHeader: OtpData, request: ManageUserUpdateDataRequest): ManageUserUpdateDataResponse

    /**
     * Alterar a senha do usuário.
     * @param currentPwd senha atual
     * @param newPwd nova senha
     */
    fun updatePassword(currentPwd: String, newPwd: String): UpdateUserPwdResponse
}
