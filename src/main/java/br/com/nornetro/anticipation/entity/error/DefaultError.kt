/*
 * Stateless singleton case of the sealed AnticipationTypeErrors anticipation error family.
 */
package br.com.nornetro.anticipation.entity.error

object DefaultError : AnticipationTypeErrors()
