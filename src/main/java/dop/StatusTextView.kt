/*
 * Two setters only; nothing reads the text or error state back.
 */
package dop

/** A status text whose text and error state SetTextReference and SetErrorStateReference set. */
interface StatusTextView {
    fun setText(text: String)

    fun setErrorState(error: Boolean)
}
