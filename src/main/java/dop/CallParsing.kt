package dop

import crypto.executeForBody
import retrofit2.Call

// The unwrap helper under the name that the credit clients call: the body, or the failure as an Error.
fun <T> Call<T>.parse(): T = executeForBody()
