/*
 * Inflates the bank row layout and binds its icon and title; BankItem carries what one row shows.
 */
package crypto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R
import dop.ViewFinder

/** View binding of layout bank_item. */
class LoginRequest private constructor(
    private val rootView: View,
    val icon: ImageView,
    val title: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): LoginRequest {
            // The row is inflated detached; parent only lends its layout params and may be null,
            // in which case the XML root's params are dropped.
            val root = inflater.inflate(R.layout.bank_item, parent, false)
            // A missing icon or title id makes !! throw at inflation rather than later.
            return LoginRequest(
                root,
            ViewFinder.findChildViewById(root, R.id.icon)!!,
            ViewFinder.findChildViewById(root, R.id.title)!!
            )
        }
    }
}

/** A bank of the banks list (BankViewHolder): its icon, its name and what it reads out. */
class BankItem(val contentDescription: String, val iconRes: Int, val name: String)
