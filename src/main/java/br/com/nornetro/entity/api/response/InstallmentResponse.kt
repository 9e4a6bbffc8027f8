package br.com.nornetro.entity.api.response

/** One element of [PaymentInstallmentsResponse.installments]; no caller reads its fields. */
class InstallmentResponse
