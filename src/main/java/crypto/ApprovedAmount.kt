package crypto

interface ApprovedAmount<T : Landmark> {

    /**
     * Receives a Landmark of the bound subtype T.
     */
    fun accept(landmark: T)
}
