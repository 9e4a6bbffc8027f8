package dop

/** Hands out the strings that the receipts and tracking code reads. */
interface StringProvider {
    fun values(): List<String>
}
