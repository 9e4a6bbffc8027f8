package dop

class LayoutInflaterProvider(
    private val host: BaseActivity
) : () -> FeatureActivityBinding {

    override fun invoke(): FeatureActivityBinding =
        BindingInflater.inflate(
            host.getLayoutInflater()
        ) as FeatureActivityBinding
}
