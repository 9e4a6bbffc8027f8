/*
 * These are aliases only, so annotating with GET or Query here is the same as using
 * retrofit2.http's annotations, and Retrofit reads them unchanged.
 */
package crypto

// Retrofit's request annotations under the names that the API interfaces import from this package.
typealias GET = retrofit2.http.GET
typealias POST = retrofit2.http.POST
typealias Path = retrofit2.http.Path
typealias Query = retrofit2.http.Query
typealias QueryMap = retrofit2.http.QueryMap
typealias HeaderMap = retrofit2.http.HeaderMap
typealias Body = retrofit2.http.Body
