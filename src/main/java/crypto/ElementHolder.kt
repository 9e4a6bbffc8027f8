/*
 * Implements ElementSink around a PostponedTransition given at construction.
 */
package crypto

class ElementHolder(private val postponedTransition: PostponedTransition) : ElementSink
