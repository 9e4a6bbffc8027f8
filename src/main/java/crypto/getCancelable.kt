/*
 * Both names alias LabeledEntry, so values pass between them without conversion.
 */
package crypto

// The named entry with a label under the names that some entries extend it by.
typealias getCancelable = LabeledEntry
typealias NamedEntry = LabeledEntry
