/*
 * A serializable value identified by a name, and five aliases that all mean that same type.
 */
package dop

import java.io.Serializable

/** The debit of a credit configuration (the third value of [CreditConfig]). */
open class DebitValue(val name: String) : Serializable

typealias DebitComponent = DebitValue
typealias CreditDebit = DebitValue
typealias DebitConfig = DebitValue
typealias DebitSetting = DebitValue
typealias DebitPolicy = DebitValue
