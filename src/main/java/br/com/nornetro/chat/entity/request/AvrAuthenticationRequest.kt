/*
 * An empty request class, with no fields, constructor parameters or methods.
 */
package br.com.nornetro.chat.entity.request

class AvrAuthenticationRequest
