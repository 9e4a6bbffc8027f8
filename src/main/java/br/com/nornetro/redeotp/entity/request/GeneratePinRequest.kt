/*
 * Request type with no fields, so every instance carries no data.
 */
package br.com.nornetro.redeotp.entity.request

class GeneratePinRequest
