/*
 * Aliases Retrofit's HTTP annotations and Call so that interfaces here can use them unqualified;
 * Call, ApiCall and pauseSending all name the same retrofit2.Call type.
 */
package dop

// Retrofit's request annotations and Call under the names that this package's API interfaces use.
typealias GET = retrofit2.http.GET
typealias POST = retrofit2.http.POST
typealias PUT = retrofit2.http.PUT
typealias DELETE = retrofit2.http.DELETE
typealias HTTP = retrofit2.http.HTTP
typealias Path = retrofit2.http.Path
typealias Query = retrofit2.http.Query
typealias Body = retrofit2.http.Body
typealias Call<T> = retrofit2.Call<T>
typealias pauseSending<T> = retrofit2.Call<T>
typealias ApiCall<T> = retrofit2.Call<T>
