/*
 * Single shared ValueState instance created with a null value.
 */
package crypto

object EmptyValueState : ValueState(null)
{
}
