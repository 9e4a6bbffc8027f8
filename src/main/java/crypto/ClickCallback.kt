/*
 * Being a fun interface, it can be implemented by a Kotlin lambda that takes the selected flag.
 */
package crypto

/** Told when a [DebitBrandsHolder] row's button is pressed. */
fun interface ClickCallback {
    fun onClicked(selected: Boolean)
}
