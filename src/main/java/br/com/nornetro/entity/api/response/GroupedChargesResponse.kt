/*
 * The element type of the list that PaymentsApiProvider.getPaymentCharges returns.
 */
package br.com.nornetro.entity.api.response

class GroupedChargesResponse
