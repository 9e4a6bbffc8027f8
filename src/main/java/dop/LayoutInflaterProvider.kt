/*
 * Each call inflates a new feature binding with the host activity's layout inflater.
 */
package dop

class LayoutInflaterProvider(
    private val host: BaseActivity
) : () -> FeatureActivityBinding {

    override fun invoke(): FeatureActivityBinding =
        FeatureActivityBinding.inflate(
            host.getLayoutInflater()
        )
}
