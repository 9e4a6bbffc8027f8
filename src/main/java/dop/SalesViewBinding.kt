/*
 * Binds `sales_view` by inflating it into the given parent and treating the parent itself as the
 * root. `requireViewById` throws `IllegalArgumentException` when `R.id.adapter` is absent, so a
 * built binding always holds its `NewSaleDay`. `BrowserView` is a `WebView` subclass with the
 * usual one- and two-argument constructors generated by `@JvmOverloads`.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** View binding of layout sales_view, merged into its [SalesView]: the sales items' chip row. */
class SalesViewBinding private constructor(private val rootView: View, val adapter: NewSaleDay) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SalesViewBinding {
            // Inflated straight into the parent and attached, since the merged layout has no root
            // of its own. The returned view is the parent, so it is not kept.
            inflater.inflate(R.layout.sales_view, parent)
            return SalesViewBinding(parent, parent.requireViewById(R.id.adapter))
        }
    }
}

/** A browser's view, as the credit eligibility screen's binding ([CreditEligibilityResponse]) finds it. */
class BrowserView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null
) : android.webkit.WebView(context, attrs)
