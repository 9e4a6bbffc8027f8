/*
 * An open base class whose three constructor arguments are accepted but none is stored.
 */
package dop

open class BaseField(
    decor: FieldValue<String>?,
    list: List<Function0<String>?>,
    decor1: FieldValue<Boolean>?
)
