package dop

import java.io.Serializable

open class RetentionAmount(val name: String) : Serializable
