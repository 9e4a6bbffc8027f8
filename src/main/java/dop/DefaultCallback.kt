package dop

internal object DefaultCallback : Function2<ResolutionScope, AttributionInput, DirfDetailViewModel> {

    override fun invoke(scope: ResolutionScope, params: AttributionInput): DirfDetailViewModel {
        val useCase = scope.resolve<DirfDetailUseCase>(DirfDetailUseCase::class, null, null)
        val payment = scope.resolve<DirfPaymentUseCase>(DirfPaymentUseCase::class, null, null)
        return DirfDetailViewModel(useCase, payment)
    }
}
