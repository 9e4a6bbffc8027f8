/*
 * Declares an empty request class with no fields or members.
 */
package br.com.nornetro.paymentlink.entity.request

class CreatePaymentLinkRequest
