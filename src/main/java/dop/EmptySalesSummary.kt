/*
 * SalesSummary with no data, exposed as one shared INSTANCE through a private constructor.
 */
package dop

class EmptySalesSummary private constructor() : SalesSummary(){

    companion object {
        @JvmField
        val INSTANCE = EmptySalesSummary()
    }

}
