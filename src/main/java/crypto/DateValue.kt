/*
 * An empty class: it carries no fields, methods or state.
 */
package crypto

class DateValue
