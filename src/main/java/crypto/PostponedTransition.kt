/*
 * An empty class: its instances carry no state and have no behavior.
 */
package crypto

class PostponedTransition
