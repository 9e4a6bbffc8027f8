/*
 * An empty request class that carries no data or behavior.
 */
package br.com.nornetro.credit.entity.api.request

class CreditProtocolFlexFieldRequest
