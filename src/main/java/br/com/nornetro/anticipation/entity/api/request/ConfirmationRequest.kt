/*
 * An empty request class, with no fields, constructor parameters or methods.
 */
package br.com.nornetro.anticipation.entity.api.request

class ConfirmationRequest
