package br.com.nornetro.paymentlink.entity.response

class PaymentLinkLimitValueResponse
