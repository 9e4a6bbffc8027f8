/*
 * A singleton ServiceReceiptsTypeErrors case, so when-branches can match it by identity.
 */
package br.com.nornetro.entity.error

object ReceiptsNotFoundError : ServiceReceiptsTypeErrors()
