/*
 * Declares a cloneable HTTP call over an OkHttp request, with blocking or callback execution,
 * cancellation and copying.
 */
package crypto;

import okhttp3.Request;
import retrofit2.Callback;
import retrofit2.Response;

public interface Call<T> extends Cloneable {

  Request request();

  Response<T> execute();

  void enqueue(Callback<T> callback);

  void cancel();

  boolean isCanceled();


  Call<T> copy();
}
