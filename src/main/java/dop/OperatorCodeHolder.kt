package dop

class OperatorCodeHolder(binding: ItemBinding) : RecyclerHost.BaseViewHolder(binding.root) {

    private val codeValue: ItemBinding

    init {
        codeValue = binding
    }

}
