package dop

class EmptySalesSummary private constructor() : SalesSummary(null){

    companion object {
        @JvmField
        val INSTANCE = EmptySalesSummary()
    }

}
