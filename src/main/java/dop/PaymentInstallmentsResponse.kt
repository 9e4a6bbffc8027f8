/*
 * Abstract base view holder for list rows, wrapping the item view it is given.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.view.View

abstract class PaymentInstallmentsResponse(itemView: View) : RecyclerView.ViewHolder(itemView)
