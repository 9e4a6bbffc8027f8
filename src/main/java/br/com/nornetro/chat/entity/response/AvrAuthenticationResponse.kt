/*
 * An empty response class that carries no data or behavior.
 */
package br.com.nornetro.chat.entity.response

class AvrAuthenticationResponse
