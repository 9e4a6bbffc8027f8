/*
 * Singleton filter that inherits all of its behaviour from ChargesFilter and adds none.
 */
package common

object CepFilter : ChargesFilter()
