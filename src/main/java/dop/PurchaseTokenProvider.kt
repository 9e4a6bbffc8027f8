/*
 * Declares a BaseProvider whose one method returns a CheckResponse.
 */
package dop

interface PurchaseTokenProvider: BaseProvider {

    fun provideCheckResponse(): CheckResponse

}
