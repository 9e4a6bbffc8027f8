package dop

class ResponseSelector(private val serviceOrder: ServiceOrder, vararg responseArray: BlockRationalItemResponse) {
    private val responses = responseArray.toList()
    private var current = responseArray.first()
    private var index = 0

    fun getOrder(): ServiceOrder = serviceOrder

    fun currentResponse(): BlockRationalItemResponse = current

    fun moveToNext() { current = responses[nextIndex()] }

    fun moveToPrevious() { current = responses[previousIndex()] }

    fun nextResponse(): BlockRationalItemResponse = responses[nextIndex()]

    fun previousResponse(): BlockRationalItemResponse = responses[previousIndex()]

    // Wraps around to the first response after the last one
    private fun nextIndex() = ((responses.indexOf(current) + 1).also { index = it }) % responses.size

    // Wraps around to the last response before the first one
    private fun previousIndex() = (responses.indexOf(current) - 1).also { index = it }.takeUnless { it == -1 } ?: (responses.size - 1)
}
