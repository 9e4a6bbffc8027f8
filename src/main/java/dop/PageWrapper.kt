/*
 * Declares read access to pages: the full list, query matches, cached and active subsets, and a
 * readiness check.
 */
package dop

interface PageWrapper {
    val pages: List<Page>

    fun findPages(query: String): List<Page>

    fun getCachedPages(): List<Page>

    fun getActivePages(): List<Page>

    fun isReady(): Boolean
}
