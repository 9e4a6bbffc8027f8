package dop

import android.view.View

abstract class PaymentInstallmentsResponse(itemView: View) : addMenuPresenter.receiveFile(itemView)
