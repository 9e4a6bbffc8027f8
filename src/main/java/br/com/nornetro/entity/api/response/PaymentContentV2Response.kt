/*
 * The result type of PaymentsApiProvider.getPaymentInstallmentsV2; it declares no members.
 */
package br.com.nornetro.entity.api.response

class PaymentContentV2Response
