/*
 * A serializable, named retention amount, left open for subclassing, plus six aliases under which
 * other code refers to the same type.
 */
package dop

import java.io.Serializable

/** A retention amount of a credit configuration (the values of [CreditConfig.amounts]). */
open class RetentionAmount(val name: String) : Serializable

typealias RetentionComponent = RetentionAmount
typealias CreditRetention = RetentionAmount
typealias RetentionType = RetentionAmount
typealias RetentionRule = RetentionAmount
typealias RetentionSetting = RetentionAmount
typealias RetentionAmountType = RetentionAmount
