/*
 * Declares an empty interface that implementers satisfy without defining any members.
 */
package br.com.nornetro.entity.receivables

interface ReceivableItemBase
