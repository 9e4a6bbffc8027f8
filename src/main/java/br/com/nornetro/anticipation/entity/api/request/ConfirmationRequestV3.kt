/*
 * An empty request class that carries no data or behavior.
 */
package br.com.nornetro.anticipation.entity.api.request

class ConfirmationRequestV3
