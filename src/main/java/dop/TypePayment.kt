package dop

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The payment-type view that [NavHolder] binds. */
class TypePayment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
