/*
 * An empty response class that carries no data or behavior.
 */
package br.com.nornetro.credit.entity.api.response

class CreditSubscriptionResponse
