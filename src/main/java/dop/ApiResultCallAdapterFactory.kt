/*
 * Retrofit asks the factory about each service method. get answers only for return types of the
 * form Call<ApiResult<X>> and hands Retrofit X as the body type to convert. The adapter it returns
 * wraps the real Call in ApiResultCall, which forwards the control calls unchanged and turns each
 * Response into an ApiResult, both in execute and in the async callback.
 */
package dop

import br.com.nornetro.network.errors.Error
import br.com.nornetro.network.errors.NullBodyException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a Retrofit method return [ApiResult] (PageService.loadPage): a 2xx body comes back as
 * [ApiResult.Success], another status as an [ApiResult.Failure] whose Error carries the status.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory. A raw Call without a type argument is
        // skipped too.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }
}

private class ApiResultCall<T : Any>(private val delegate: Call<T>) : Call<ApiResult<T>> {

    /**
     * Only HTTP outcomes become results: a network exception, or a NullBodyException from
     * toResult, propagates out of execute.
     */
    override fun execute(): Response<ApiResult<T>> = Response.success(delegate.execute().toResult())

    override fun enqueue(callback: Callback<ApiResult<T>>) = delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A conversion error, such as a 2xx response with no body, goes to onFailure instead
            // of escaping the callback.
            runCatching { response.toResult() }.fold(
                { callback.onResponse(this@ApiResultCall, Response.success(it)) },
                { callback.onFailure(this@ApiResultCall, it) }
            )
        }

        override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(this@ApiResultCall, t)
    })

    /**
     * Clones the delegate so that the copy can run once on its own.
     */
    override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()

    /**
     * A 2xx with a null body throws NullBodyException. A 404 gives a Failure whose Error holds
     * HttpErrorType(404, error body text) and the status message. Reading the error body with
     * string() consumes it.
     */
    private fun Response<T>.toResult(): ApiResult<T> =
        if (isSuccessful) ApiResult.Success(body() ?: throw NullBodyException())
        else ApiResult.Failure(Error(HttpErrorType(code(), errorBody()?.string()), message()))
}
