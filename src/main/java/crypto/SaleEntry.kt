/*
 * An empty open base class; subclasses carry all their own state.
 */
package crypto

open class SaleEntry
