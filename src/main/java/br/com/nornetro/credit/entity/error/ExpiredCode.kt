/*
 * Singleton credit-type error that reuses the parent's shared response unchanged.
 */
package br.com.nornetro.credit.entity.error

object ExpiredCode : CreditTypeErrors()
