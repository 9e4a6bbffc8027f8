package dop

import androidx.lifecycle.ViewModel

/** The Dirf screens' view models that [DeepLinkRegistry] declares as factories. */
class DirfHomeViewModel : ViewModel()

class DirfListViewModel : ViewModel()

class DirfDetailViewModel(
    private val detailUseCase: DirfDetailUseCase,
    private val paymentUseCase: DirfPaymentUseCase,
) : ViewModel()

class DirfDownloadViewModel : ViewModel()

class DirfShareViewModel : ViewModel()
