/*
 * An empty interface: implementers take on no methods.
 */
package crypto

interface Component
