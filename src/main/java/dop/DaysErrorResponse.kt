/*
 * Adds nothing to WhatsAppDefaultErrorResponse; only its type differs.
 */
package dop

class DaysErrorResponse : WhatsAppDefaultErrorResponse()
