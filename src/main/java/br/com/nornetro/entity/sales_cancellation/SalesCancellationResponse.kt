/*
 * Declares an empty response class with no fields or members.
 */
package br.com.nornetro.entity.sales_cancellation

class SalesCancellationResponse
