/*
 * Declares asynchronous calls on a Pix protocol identified by id: fetching it, updating it,
 * reading its details and sending it. Each call returns a Deferred that yields an ApiResponse of
 * its own response type.
 */
package dop

import br.com.nornetro.entity.api.response.PixDetailsResponse
import br.com.nornetro.entity.api.response.PixProtocolResponse
import br.com.nornetro.entity.api.response.SendPixProtocolResponse
import br.com.nornetro.entity.api.response.UpdatePixProtocolResponse
import kotlinx.coroutines.Deferred

public interface PixProtocolApi {

    public fun getPixProtocol(
        id: String
    ): Deferred<ApiResponse<PixProtocolResponse>>

    public fun updatePixProtocol(
        id: String,
        token: String
    ): Deferred<ApiResponse<UpdatePixProtocolResponse>>

    public fun getPixDetails(
        id: String,
        token: String
    ): Deferred<ApiResponse<PixDetailsResponse>>

    /**
     * Besides id and token, this call also sends document, code and pixProtocol, all as strings.
     */
    public fun sendPixProtocol(
        id: String,
        document: String,
        token: String,
        code: String,
        pixProtocol: String
    ): Deferred<ApiResponse<SendPixProtocolResponse>>
}
