/*
 * currentFlag may return null as well as true or false.
 */
package dop

interface FlagProvider {
    fun currentFlag(): Boolean?
}
