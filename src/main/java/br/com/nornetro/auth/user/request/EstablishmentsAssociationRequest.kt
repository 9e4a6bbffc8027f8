/*
 * An empty request class that carries no data or behavior.
 */
package br.com.nornetro.auth.user.request

class EstablishmentsAssociationRequest
