/*
 * An empty request class, with no fields, constructor parameters or methods.
 */
package br.com.nornetro.entity.api.request

class SaleCancellationHistoricRequest
