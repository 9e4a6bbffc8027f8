/*
 * An empty class: it holds no fields, methods or state.
 */
package crypto

class DragState
